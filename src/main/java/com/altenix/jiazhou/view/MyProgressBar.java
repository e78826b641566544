package com.altenix.jiazhou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.altenix.jiazhou.R;

/**
 * A round-ended horizontal bar filled to a share between 0 and 1; shares outside are held to
 * that range.
 */
public class MyProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyProgressBar);
        progressPaint.setColor(a.getColor(R.styleable.MyProgressBar_mpb_progressColor,
                ContextCompat.getColor(context, R.color.view_progress_fill)));
        trackPaint.setColor(a.getColor(R.styleable.MyProgressBar_mpb_trackColor,
                ContextCompat.getColor(context, R.color.view_progress_track)));
        a.recycle();
    }

    public void setProgress(float progress) {
        this.progress = Float.isNaN(progress) ? 0 : Math.max(0, Math.min(1, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            rect.right = Math.max(getHeight(), getWidth() * progress);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
