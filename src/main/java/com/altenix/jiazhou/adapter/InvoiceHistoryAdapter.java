/*
 * Lists past invoice requests, each row showing its creation time, an amount prefixed with the
 * yuan sign, the head name and whether the head is a company or a person.
 */
package com.altenix.jiazhou.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.InvoiceHistoryBean;

import java.util.List;

public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceHistoryBean.ListDataEntity, BaseViewHolder> {

    public InvoiceHistoryAdapter(int layoutResId, List<InvoiceHistoryBean.ListDataEntity> datas) {
        super(layoutResId, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, InvoiceHistoryBean.ListDataEntity item) {

        helper.setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_price, "￥" + item.getAmount());
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_name = helper.getView(R.id.tv_name);
        // Only head_type "1" counts as an enterprise (企业单位); any other value shows individual
        // (个人), and a null head_type throws NullPointerException.
        if (item.getHead_type().equals("1")) {
            tv_type.setText("企业单位");
        } else {
            tv_type.setText("个人");
        }
        tv_name.setText(item.getHead_name());


    }
}
