package com.altenix.jiazhou.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VerifyCountTimerTest {

    @Test
    public void countsDownOnTheLabelAndEnablesItAgainAtTheEnd() {
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        new VerifyCountTimer(label, 60000L, 1000L).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(label.isEnabled());
        assertEquals("60s重发", label.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(label.isEnabled());
        assertEquals("30s重发", label.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(label.isEnabled());
        assertEquals("获取验证码", label.getText().toString());
    }
}
