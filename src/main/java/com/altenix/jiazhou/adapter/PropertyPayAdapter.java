/*
 * Renders each pending fee entry of WuYeDaijiaofeiInfo with its date and object, its amount, its
 * late-fee text and an optional description line. It also shows a checked or unchecked image taken
 * from the entry's selection flag. The layout and list come from the caller. The selection state
 * is kept on the beans, so the image follows the flag each time a row is bound.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.WuYeDaijiaofeiInfo;
import com.peldevan.android.frame.utils.Toolkit;

import java.util.List;

/**
 * Describe:wuye jiaofei
 */

public class PropertyPayAdapter extends BaseQuickAdapter<WuYeDaijiaofeiInfo.ListBean, BaseViewHolder> {


    public PropertyPayAdapter(int layoutResId, List<WuYeDaijiaofeiInfo.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuYeDaijiaofeiInfo.ListBean item) {
        ImageView chooseImg = helper.getView(R.id.item_wuye_choose_img);
        // Date and object are joined with no separator between them.
        helper.setText(R.id.item_wuyejiaofei_time, item.getDate() + item.getObject())
                .setText(R.id.item_wuyejiaofei_price, item.getMoney());
        TextView tvWuyj = helper.getView(R.id.tv_wyj);
        TextView tvJm = helper.getView(R.id.tv_jm);
        TextView tvTime = helper.getView(R.id.tv_time);
        // An empty description (per Toolkit.isEmpty) clears the text and hides the view with GONE,
        // so the line takes no space in the row.
        tvTime.setText(Toolkit.isEmpty(item.getDesc()) ? "" : item.getDesc());
        tvTime.setVisibility(Toolkit.isEmpty(item.getDesc())?View.GONE:View.VISIBLE);
        tvWuyj.setText(item.getLateMoneyUpdate());
        if (item.isSelelcter()) {//已选中
            chooseImg.setImageResource(R.drawable.imgv_choose_yes);
        } else {//未选中
            chooseImg.setImageResource(R.drawable.imgv_choose_no);
        }
    }
}
