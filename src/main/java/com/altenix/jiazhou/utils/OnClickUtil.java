package com.altenix.jiazhou.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class OnClickUtil {

    /** Clicks closer together than this, in milliseconds, count as one. */
    private static final long MIN_CLICK_INTERVAL = 1000;

    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * True when this click comes less than a second after the last accepted one; such a click is
     * to be dropped and doesn't restart the interval.
     */
    public static synchronized boolean isTooFast() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
