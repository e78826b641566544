package com.peldevan.android.frame.adapter;

/**
 * 列表项把数据交回给页面（Activity 或 Fragment）处理。
 */
public interface AdapterCallback {

	void adapterInfotoActiity(Object data);

	/**
	 * @param what
	 *            由适配器自定的动作码
	 */
	void adapterInfotoActiity(Object data, int what);
}
