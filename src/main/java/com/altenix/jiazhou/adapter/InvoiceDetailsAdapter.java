/*
 * Lists invoice detail entries in a BaseQuickAdapter, each row showing the detail text, the amount
 * paid and the creation time.
 */
package com.altenix.jiazhou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.InvoiceDetailsInfo;

import java.util.List;

public class InvoiceDetailsAdapter extends BaseQuickAdapter<InvoiceDetailsInfo.Or_detailEntity, BaseViewHolder> {

    public InvoiceDetailsAdapter(int layoutResId, List<InvoiceDetailsInfo.Or_detailEntity> datas) {
        super(layoutResId, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, InvoiceDetailsInfo.Or_detailEntity item) {
        // BaseViewHolder's setText returns the holder, which lets the three text views be filled
        // in one chained call.
        helper.setText(R.id.tv_details, item.getDetail())
                .setText(R.id.tv_price, item.getRealpay())
                .setText(R.id.tv_time, item.getCreated());
    }
}
