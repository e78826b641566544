package com.altenix.jiazhou.view;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {

    private int revealed;

    @Test
    public void revealsOnceHalfOfTheCardIsScratched() {
        ScratchCard card = new ScratchCard(RuntimeEnvironment.getApplication());
        card.setText("一等奖");
        card.setRevealListener(new ScratchCard.IRevealListener() {
            @Override
            public void onRevealed(ScratchCard tv) {
                revealed++;
            }
        });
        card.layout(0, 0, 480, 240);

        // One short stroke in a corner is not enough.
        stroke(card, 10, 10, 60, 10);
        assertEquals(0, revealed);

        // Strokes across the upper rows, down to over half the height.
        for (int y = 10; y <= 150; y += 20) {
            stroke(card, 0, y, 480, y);
        }
        assertEquals(1, revealed);
        stroke(card, 0, 200, 480, 200);
        assertEquals(1, revealed);
    }

    private static void stroke(ScratchCard card, float x0, float y, float x1, float y1) {
        card.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y, 0));
        card.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x1, y1, 0));
        card.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
