package com.altenix.jiazhou.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.altenix.jiazhou.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserMangerTest {

    @Test
    public void keepsTheLoginAndCommunityAndLogoutForgetsTheUser() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(UserManger.isLogin(context));
        assertEquals("", UserManger.getU_id(context));

        UserInfo user = new UserInfo();
        user.setU_id("12");
        user.setU_tel("13812345678");
        UserManger.setUserInfo(context, user);
        UserManger.setIsLogin(context, true);
        UserManger.setHe_id(context, "5");
        UserManger.setHe_name(context, "加州花园");

        // Each call reads the store anew, as a later screen or a new start does.
        Context later = context.getApplicationContext();
        assertTrue(UserManger.isLogin(later));
        assertEquals("12", UserManger.getU_id(later));
        assertEquals("13812345678", UserManger.getUserInfo(later).getU_tel());
        assertEquals("5", UserManger.getHe_id(later));

        UserManger.setIsLogin(context, false);
        assertFalse(UserManger.isLogin(context));
        assertEquals("", UserManger.getU_id(context));
        assertNull(UserManger.getUserInfo(context).getU_tel());
        assertNull(UserManger.getDoorHouse(context).getHe_id());
        // The community stays chosen for browsing without a login.
        assertEquals("5", UserManger.getHe_id(context));
        assertEquals("加州花园", UserManger.getHe_name(context));
    }
}
