/*
 * Fills a payment-history row from a PaymentInfo. The charge id is shown as plain text, and each
 * other field follows a fixed Chinese label, with its value wrapped in a gray font tag and parsed
 * by Html.fromHtml.
 */
package com.altenix.jiazhou.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PaymentInfo;

import java.util.List;

public class LivePaymentHistoryAdapter extends BaseQuickAdapter<PaymentInfo, BaseViewHolder> {

    public LivePaymentHistoryAdapter(int layoutResId, List<PaymentInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentInfo item) {

        // Values are concatenated straight into the HTML. A null field shows as the text "null",
        // and markup characters in a value are read by fromHtml as HTML instead of being shown
        // literally.
        helper.setText(R.id.tv_order_numner, item.getChargeId())
                .setText(R.id.tv_address, Html.fromHtml("小区地址：<font color=\"#9E9E9E\">" + item.getEstateName() + "</font>"))
                .setText(R.id.tv_name, Html.fromHtml("业主姓名：<font color=\"#9E9E9E\">" + item.getOwnerName() + "</font>"))
                .setText(R.id.tv_time, Html.fromHtml("费用期间：<font color=\"#9E9E9E\">" + item.getDate() + "</font>"))
                .setText(R.id.tv_money, Html.fromHtml("缴费金额：<font color=\"#9E9E9E\">" + item.getMoney() + "</font>"))
                .setText(R.id.tv_pay_type, Html.fromHtml("支付方式：<font color=\"#9E9E9E\">" + item.getPayway() + "</font>"))
                .setText(R.id.tv_pay_time, Html.fromHtml("缴费时间：<font color=\"#9E9E9E\">" + item.getChargeTime() + "</font>"))
                .setText(R.id.tv_content, Html.fromHtml("费用说明：<font color=\"#9E9E9E\">" + item.getObject() + "</font>"))
                .setText(R.id.tv_note, Html.fromHtml("费用描述：<font color=\"#9E9E9E\">" + item.getDesc() + "</font>"));

    }

}
