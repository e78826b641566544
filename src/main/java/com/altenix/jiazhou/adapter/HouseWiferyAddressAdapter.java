/*
 * Adapter over HouseWiferyAddressBean items built on CommonAdapter without an AdapterCallback;
 * convert sets no views, so each row shows its item layout as inflated.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.entity.HouseWiferyAddressBean;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * 管家地址列表适配器
 *
 */
public class HouseWiferyAddressAdapter extends CommonAdapter<HouseWiferyAddressBean> {

	public HouseWiferyAddressAdapter(Context context, List<HouseWiferyAddressBean> mList, int itemLayoutId) {
		super(context, mList, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder holder, HouseWiferyAddressBean item, int positon) {
	}

}
