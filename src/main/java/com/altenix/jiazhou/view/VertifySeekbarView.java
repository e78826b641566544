package com.altenix.jiazhou.view;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.altenix.jiazhou.R;

/**
 * 滑块验证: the thumb must be dragged from the left end all the way to the right. Let go earlier
 * and it springs back; touches away from the thumb don't move it. At the right end the bar locks
 * and the listener hears that the check is done.
 */
public class VertifySeekbarView extends AppCompatSeekBar {

    public interface FinishListener {
        void finish();
    }

    private FinishListener finishListener;
    private boolean dragging;
    private boolean finished;

    public VertifySeekbarView(Context context) {
        this(context, null);
    }

    public VertifySeekbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        setProgress(0);
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (finished) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float thumbX = getPaddingLeft()
                        + (getWidth() - getPaddingLeft() - getPaddingRight()) * getProgress() / (float) getMax();
                dragging = Math.abs(event.getX() - thumbX) <= getResources().getDimension(R.dimen.view_seekbar_thumb_slop);
                if (!dragging) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                super.onTouchEvent(event);
                dragging = false;
                if (getProgress() >= getMax()) {
                    finished = true;
                    setEnabled(false);
                    if (finishListener != null) {
                        finishListener.finish();
                    }
                } else {
                    setProgress(0);
                }
                return true;
        }
        return dragging && super.onTouchEvent(event);
    }
}
