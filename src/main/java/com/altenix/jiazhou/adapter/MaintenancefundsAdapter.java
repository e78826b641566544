/*
 * Binds maintenance-fund records to rows of adapter_maintenancefunds_item, showing each record's
 * content, its amount with a 元 suffix, and its time. No list is passed to the constructor, so rows
 * appear only after data is set on the base adapter.
 */
package com.altenix.jiazhou.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.MaintenancefundsBean;

public class MaintenancefundsAdapter extends BaseQuickAdapter<MaintenancefundsBean.DataBean,BaseViewHolder> {
    public MaintenancefundsAdapter() {
        super(R.layout.adapter_maintenancefunds_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintenancefundsBean.DataBean item) {
        TextView mNameTv=helper.getView(R.id.name_tv);
        TextView mPriceTv=helper.getView(R.id.price_tv);
        TextView mTimeTv=helper.getView(R.id.time_tv);
        mNameTv.setText(item.getContent());
        mPriceTv.setText(item.getAmount_money()+"元");
        mTimeTv.setText(item.getTime());
    }
}
