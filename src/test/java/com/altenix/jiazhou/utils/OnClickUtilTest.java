package com.altenix.jiazhou.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnClickUtilTest {

    @Test
    public void dropsClicksWithinASecondOfTheLastAcceptedOne() {
        // The last accepted click may be another test's: wait until a click is accepted.
        while (OnClickUtil.isTooFast()) {
            SystemClock.sleep(1000);
        }
        SystemClock.sleep(500);
        assertTrue(OnClickUtil.isTooFast());
        // A dropped click doesn't restart the second: 1000 ms after the accepted one passes.
        SystemClock.sleep(500);
        assertFalse(OnClickUtil.isTooFast());
        assertTrue(OnClickUtil.isTooFast());
    }
}
