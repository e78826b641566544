package com.peldevan.android.frame.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.peldevan.android.frame.manger.UserInfoManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachTypeComesBackAsStoredOrAsTheDefault() {
        SPUtils sp = new SPUtils(context, "test");
        sp.put("s", "值");
        sp.put("i", 7);
        sp.put("b", true);
        sp.put("f", 1.5f);
        sp.put("l", 1L << 40);

        assertEquals("值", sp.get("s", ""));
        assertEquals(7, sp.get("i", 0));
        assertEquals(true, sp.get("b", false));
        assertEquals(1.5f, sp.get("f", 0f));
        assertEquals(1L << 40, sp.get("l", 0L));
        assertEquals(3, sp.get("absent", 3));
        assertEquals("", new SPUtils(context, "other").get("s", ""));
    }

    @Test
    public void loginStateIsKeptInUserConfig() {
        assertFalse(UserInfoManger.isLogin(context));
        UserInfoManger.setIsLogin(context, true);
        assertTrue(UserInfoManger.isLogin(context));
    }
}
