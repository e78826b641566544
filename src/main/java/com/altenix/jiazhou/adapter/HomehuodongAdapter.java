/*
 * Lists home-page activities through the frame library's CommonAdapter, filling each row with an
 * image from a URL, the activity title and a description rendered from HTML. The AdapterCallback
 * is only passed up to the base class.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HomePage;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * 首页，活动列表
 *
 */
public class HomehuodongAdapter extends CommonAdapter<HomePage.MyActivity> {

	public HomehuodongAdapter(Context context, List<HomePage.MyActivity> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
		super(context, mDatas, itemLayoutId, adapterCallback);
	}

	@Override
	public void convert(ViewHolder holder, HomePage.MyActivity item, int positon) {
		holder.setImageByUrl(R.id.imgv_action_pic, item.getN_img());// 图片
		holder.setTextViewText(R.id.tv_action_name, item.getN_title());// 活动名称
		TextView tv_action_content=holder.getView(R.id.tv_action_content);
		// Html.fromHtml turns the description's markup into styled text, so tags are interpreted
		// rather than shown literally.
		tv_action_content.setText((Html.fromHtml(item.getN_desc())));
	}

}
