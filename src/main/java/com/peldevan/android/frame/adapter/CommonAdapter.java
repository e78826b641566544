package com.peldevan.android.frame.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.peldevan.android.frame.activity.FrameBaseActivity;

import java.util.List;

/**
 * 单一布局列表的通用适配器：子类只需在 convert 中填充一行。数据列表由调用者持有，
 * 改动后调用 notifyDataSetChanged。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	protected Context mContext;
	protected List<T> mDatas;
	protected final int mItemLayoutId;
	/**
	 * 行内操作回调给页面，未传入时为 null
	 */
	protected AdapterCallback adapterCallback;

	public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId) {
		this.mContext = context;
		this.mDatas = mDatas;
		this.mItemLayoutId = itemLayoutId;
	}

	public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId,
			AdapterCallback adapterCallback) {
		this(context, mDatas, itemLayoutId);
		this.adapterCallback = adapterCallback;
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(mContext, convertView, parent,
				mItemLayoutId);
		convert(holder, getItem(position), position);
		return holder.getConvertView();
	}

	public abstract void convert(ViewHolder holder, T item, int position);

	/**
	 * 行内跳转：以适配器的 Context 打开页面，bundle 可为 null
	 */
	public void startActivity(Class<?> cls, Bundle bundle) {
		mContext.startActivity(FrameBaseActivity.buildIntent(mContext, cls, bundle));
	}
}
