package com.peldevan.android.frame.view.gradview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在 ScrollView 中的 GridView：高度展开到显示全部行，不自己滚动。
 */
public class GridViewForScrolview extends GridView {

	public GridViewForScrolview(Context context) {
		super(context);
	}

	public GridViewForScrolview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
