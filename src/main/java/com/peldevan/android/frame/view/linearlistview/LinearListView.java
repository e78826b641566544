package com.peldevan.android.frame.view.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 以 LinearLayout 排出适配器的全部项（不复用、不滚动），可放在 ScrollView 中。数据变化时重排；
 * 没有项时显示 emptyView。
 */
public class LinearListView extends LinearLayout {
	private ListAdapter adapter;
	private View emptyView;
	private OnItemClickListener onItemClickListener;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			setupChildren();
		}

		@Override
		public void onInvalidated() {
			setupChildren();
		}
	};

	public LinearListView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 布局中没写方向时为竖排
		if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
				"orientation") == null) {
			setOrientation(VERTICAL);
		}
	}

	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		setupChildren();
	}

	public void setEmptyView(View emptyView) {
		this.emptyView = emptyView;
		updateEmptyView();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.onItemClickListener = listener;
		for (int i = 0; i < getChildCount(); i++) {
			setClick(getChildAt(i), i);
		}
	}

	private void setupChildren() {
		removeAllViews();
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			View child = adapter.getView(i, null, this);
			setClick(child, i);
			addView(child);
		}
		updateEmptyView();
	}

	private void setClick(View child, final int position) {
		if (onItemClickListener == null) {
			return;
		}
		child.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(LinearListView.this, v,
						position, adapter.getItemId(position));
			}
		});
	}

	private void updateEmptyView() {
		boolean empty = adapter == null || adapter.isEmpty();
		if (emptyView != null) {
			emptyView.setVisibility(empty ? VISIBLE : GONE);
		}
		setVisibility(empty && emptyView != null ? GONE : VISIBLE);
	}

	public interface OnItemClickListener {
		void onItemClick(LinearListView parent, View view, int position, long id);
	}
}
