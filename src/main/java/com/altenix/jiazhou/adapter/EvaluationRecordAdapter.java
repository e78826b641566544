/*
 * Binds evaluation records: department, status, content and publish time, with the type line set
 * but hidden. Attached images are shown in a nine-grid. The delete button is hidden for status
 * "2", and an unread marker appears when u_read is "0". Taps on delete and look go to the screen's
 * item child click listener.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.EvaluationRecord;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvaluationRecordAdapter extends BaseQuickAdapter<EvaluationRecord, BaseViewHolder> {
    public EvaluationRecordAdapter(int layoutResId, List<EvaluationRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationRecord item) {

        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_look);

        helper.setText(R.id.tv_type, "类型：" + item.getA_type()).setText(R.id.tv_department, "部门：" + item.getA_department()).setText(R.id.tv_status, item.getStatus_desc()).setText(R.id.tv_content, "内容：" + item.getA_content()).setText(R.id.tv_time, "发布时间：" + item.getA_created());
        TextView tvType = (TextView) helper.getView(R.id.tv_type);
        // The type text is filled in above but always hidden here.
        tvType.setVisibility(View.GONE);
        NineGridView nineGridView = (NineGridView) helper.getView(R.id.nine_view);
        List<ImageInfo> imageInfo = new ArrayList<>();
        List<String> recommendImags = new ArrayList<>();
        // a_imgs must be non-null; an empty list gives an empty grid. Each URL serves as both
        // thumbnail and full-size image.
        for (String recommendImag : item.getA_imgs()) {
            recommendImags.add(recommendImag);
        }
        for (String images : recommendImags) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(images);
            info.setBigImageUrl(images);
            imageInfo.add(info);
        }
        // A new grid adapter is set on every bind so a reused row shows only this item's images.
        nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));

        TextView tvDelete = (TextView) helper.getView(R.id.tv_delete);

        // Status "2" hides delete; every other status shows it again on reused rows.
        if (item.getA_status().equals("2")) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }


        TextView tvMessage = (TextView) helper.getView(R.id.tv_message);
        // Only u_read "0" shows the message marker.
        if (item.getU_read().equals("0")) {
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }


    }
}
