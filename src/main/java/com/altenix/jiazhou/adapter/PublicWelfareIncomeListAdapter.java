/*
 * Shows each public-income list entry as a row with its title, amount and time in three text
 * views.
 */
package com.altenix.jiazhou.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PublicWelfareIncomeListBean;

/**
 * Describe:公共收益 列表 适配器
 */

public class PublicWelfareIncomeListAdapter extends BaseQuickAdapter<PublicWelfareIncomeListBean, BaseViewHolder> {

    /**
     * Starts empty and is replaced through setMtype.
     */
    public String mtype = "";

    public PublicWelfareIncomeListAdapter() {
        super(R.layout.adapter_public_welfare_income_list_item);
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicWelfareIncomeListBean item) {
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        TextView timeTv = helper.getView(R.id.time_tv);

        nameTv.setText(item.getTitle());

        // Appending an empty string turns the amount into a String, so setText takes it as text
        // rather than, for an int, as a string resource id.
        priceTv.setText(item.getAmount_money() + "");
        timeTv.setText(item.getTime());
    }
}
