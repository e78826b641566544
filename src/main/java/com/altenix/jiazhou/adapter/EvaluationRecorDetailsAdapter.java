/*
 * Shows an evaluation record's progress entries as a timeline. The last entry is drawn in the
 * shape_text_chense colour and all earlier entries in text_black_gray.
 */
package com.altenix.jiazhou.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.EvaluationRecorDetails;

import java.util.List;

public class EvaluationRecorDetailsAdapter extends BaseQuickAdapter<EvaluationRecorDetails.ProgressBean, BaseViewHolder> {
    public EvaluationRecorDetailsAdapter(int layoutResId, List<EvaluationRecorDetails.ProgressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationRecorDetails.ProgressBean item) {
        helper.setText(R.id.tv_time, item.getCreate_time()).setText(R.id.tv_content, item.getProgress_desc());

        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        // Compares the holder position to the last index of mData; with 4 entries, only position 3
        // is highlighted. The else branch resets the colour because holders are reused.
        if (helper.getPosition() == mData.size() - 1) {
            tvTime.setTextColor(mContext.getResources().getColor(R.color.shape_text_chense));
            tvContent.setTextColor(mContext.getResources().getColor(R.color.shape_text_chense));
        } else {
            tvTime.setTextColor(mContext.getResources().getColor(R.color.text_black_gray));
            tvContent.setTextColor(mContext.getResources().getColor(R.color.text_black_gray));
        }

    }
}
