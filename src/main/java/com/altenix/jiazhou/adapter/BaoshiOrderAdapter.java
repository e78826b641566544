/*
 * Binds report order rows to a title, type, time and state line. The type passed to the
 * constructor is stored in a field that convert does not read.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.BaoshiOrderInfo;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class BaoshiOrderAdapter extends CommonAdapter<BaoshiOrderInfo> {

    private String type;

    public BaoshiOrderAdapter(Context context, List<BaoshiOrderInfo> mDatas, int itemLayoutId, AdapterCallback adapterCallback, String type) {
        super(context, mDatas, itemLayoutId, adapterCallback);
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, BaoshiOrderInfo item, int positon) {
        TextView tvTitle= holder.getView(R.id.tv_order_titile);
        // Html.fromHtml lets only the title value take the accent colour while the "标题：" label
        // keeps the default text style.
        tvTitle.setText(Html.fromHtml("标题：<font color=\"#C0375B\">"+item.getTitle()+"</font>"));
        holder.setTextViewText(R.id.tv_order_type, "类型：" + item.getCaseType());
        holder.setTextViewText(R.id.tv_order_time, "时间：" + item.getWriteTime());
        // The state is shown as the raw text, without a label prefix.
        holder.setTextViewText(R.id.tv_order_zhuangtai, item.getState());
    }
}
