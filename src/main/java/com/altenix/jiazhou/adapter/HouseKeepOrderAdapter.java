/*
 * Lists housekeeping order records through the frame library's CommonAdapter, writing each order
 * into one text view.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.Housekeep;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * 家政记录
 *
 */
public class HouseKeepOrderAdapter extends CommonAdapter<Housekeep> {

	public HouseKeepOrderAdapter(Context context, List<Housekeep> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
		super(context, mDatas, itemLayoutId, adapterCallback);
	}

	@Override
	public void convert(ViewHolder holder, Housekeep item, int positon) {
		// Three labelled lines joined by newlines: order number from sn, order type from
		// service_type and completion time from over_time.
		holder.setTextViewText(R.id.housekeep_text, "订单编号："+item.getSn()+"\n"+"订单类型："+item.getService_type()+"\n"+"完成时间："+item.getOver_time());
	}
}
