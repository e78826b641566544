/*
 * Binds each public-income item to a row that shows an image loaded by Glide, a title, a creation
 * time and an estate name.
 */
package com.altenix.jiazhou.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PublicWelfareIncomeBean;

/**
 * Describe:公共收益 适配器
 */

public class PublicWelfareIncomeAdapter extends BaseQuickAdapter<PublicWelfareIncomeBean, BaseViewHolder> {

    public PublicWelfareIncomeAdapter() {
        super(R.layout.adapter_public_welfare_income_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicWelfareIncomeBean item) {
        ImageView img = helper.getView(R.id.img_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView timeTv = helper.getView(R.id.time_tv);
        TextView addressTv = helper.getView(R.id.address_tv);

        // One drawable is both the placeholder shown while loading and the error image shown if
        // loading fails; mContext comes from BaseQuickAdapter.
        Glide.with(mContext)
                .load(item.getImage())
                .error(R.drawable.imgv_fangxing_img)
                .placeholder(R.drawable.imgv_fangxing_img)
                .into(img);

        nameTv.setText(item.getTitle());
        timeTv.setText(item.getCreate_time());
        addressTv.setText(item.getEstate_name());
    }
}
