/*
 * Fills a payment-record row with the order number and charge type as plain text. It also fills
 * six lines that each pair a Chinese label in the default colour with a value wrapped in a gray
 * font tag, which Html.fromHtml renders. CommonAdapter supplies the holder, item and position for
 * each row, and the constructor hands the callback straight to it.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PaymentInfo;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class PaymentAdapter extends CommonAdapter<PaymentInfo> {

    public PaymentAdapter(Context context, List<PaymentInfo> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    @Override
    public void convert(ViewHolder holder, PaymentInfo item, int positon) {
        TextView tv_order_numner = holder.getView(R.id.tv_order_numner);
        TextView tv_xiaoqu_address = holder.getView(R.id.tv_xiaoqu_address);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_cost_time = holder.getView(R.id.tv_cost_time);
        TextView tv_price = holder.getView(R.id.tv_price);
        TextView tv_pay_type = holder.getView(R.id.tv_pay_type);
        TextView tv_pay_time = holder.getView(R.id.tv_pay_time);

        tv_order_numner.setText(item.getChargeId());
        holder.setTextViewText(R.id.tv_jiaofei_type, item.getObject());

        // Each value is pasted into the HTML string as it is. A '<' or '&' in the data is
        // therefore parsed as markup instead of being shown as a character.
        tv_xiaoqu_address.setText(Html.fromHtml("小区地址：<font color=\"#9E9E9E\">" + item.getEstateName() + "</font>"));
        tv_name.setText(Html.fromHtml("业主姓名：<font color=\"#9E9E9E\">" + item.getOwnerName() + "</font>"));
        tv_cost_time.setText(Html.fromHtml("费用期间：<font color=\"#9E9E9E\">" + item.getDate() + "</font>"));
        tv_price.setText(Html.fromHtml("收款金额：<font color=\"#9E9E9E\">" + item.getMoney() + "</font>"));
        tv_pay_type.setText(Html.fromHtml("收款方式：<font color=\"#9E9E9E\">" + item.getPayway() + "</font>"));
        tv_pay_time.setText(Html.fromHtml("收款时间：<font color=\"#9E9E9E\">" + item.getChargeTime() + "</font>"));
    }
}
