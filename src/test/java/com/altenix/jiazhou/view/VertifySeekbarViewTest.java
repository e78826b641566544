package com.altenix.jiazhou.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VertifySeekbarViewTest {

    private int finished;

    @Test
    public void passesOnlyWhenTheThumbIsDraggedToTheRightEnd() {
        VertifySeekbarView bar = new VertifySeekbarView(RuntimeEnvironment.getApplication());
        bar.setPadding(0, 0, 0, 0);
        bar.setFinishListener(new VertifySeekbarView.FinishListener() {
            @Override
            public void finish() {
                finished++;
            }
        });
        bar.layout(0, 0, 1000, 40);

        // A tap near the right end, away from the thumb, doesn't move it.
        drag(bar, 900, 1000);
        assertEquals(0, bar.getProgress());
        // Let go halfway: the thumb springs back.
        drag(bar, 0, 500);
        assertEquals(0, bar.getProgress());
        assertEquals(0, finished);

        drag(bar, 0, 1000);
        assertEquals(1, finished);
        assertEquals(bar.getMax(), bar.getProgress());
        assertFalse(bar.isEnabled());
    }

    private static void drag(VertifySeekbarView bar, float from, float to) {
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 20, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, to, 20, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 20, 0));
    }
}
