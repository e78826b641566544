package com.altenix.jiazhou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.altenix.jiazhou.R;

/**
 * Draws a time line down the left of a list of progress records: a line through every row and a
 * dot at each row's top. The last record, the newest step, gets a larger dot in the highlight
 * colour.
 */
public class TimeItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int highlightColor;
    private final int dotColor;
    private final float left;
    private final float radius;

    public TimeItemDecoration(Context context) {
        this(context, R.color.view_time_highlight);
    }

    protected TimeItemDecoration(Context context, int highlightColorRes) {
        linePaint.setColor(ContextCompat.getColor(context, R.color.view_time_line));
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        highlightColor = ContextCompat.getColor(context, highlightColorRes);
        dotColor = ContextCompat.getColor(context, R.color.view_time_dot);
        left = context.getResources().getDimension(R.dimen.view_time_left);
        radius = context.getResources().getDimension(R.dimen.view_time_dot_radius);
    }

    /** Whether the dot of this row is highlighted. */
    protected boolean isHighlighted(int position, int count) {
        return position == count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set((int) left, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        float x = left / 2;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            float dotY = child.getTop() + radius * 3;
            float top = position == 0 ? dotY : child.getTop();
            float bottom = position == count - 1 ? dotY : child.getBottom();
            c.drawLine(x, top, x, bottom, linePaint);
            boolean highlighted = isHighlighted(position, count);
            dotPaint.setColor(highlighted ? highlightColor : dotColor);
            c.drawCircle(x, dotY, highlighted ? radius * 1.4f : radius, dotPaint);
        }
    }
}
