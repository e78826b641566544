package com.altenix.jiazhou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A text view with its top drawable: the icon and the text below it are centred together, both
 * ways, however tall the view is.
 */
public class CenterTopTextView extends AppCompatTextView {

    public CenterTopTextView(Context context) {
        this(context, null);
    }

    public CenterTopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable top = getCompoundDrawables()[1];
        int content = getLineHeight() * Math.max(1, getLineCount());
        if (top != null) {
            content += top.getIntrinsicHeight() + getCompoundDrawablePadding();
        }
        int free = getHeight() - getPaddingTop() - getPaddingBottom() - content;
        canvas.save();
        canvas.translate(0, Math.max(0, free) / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
