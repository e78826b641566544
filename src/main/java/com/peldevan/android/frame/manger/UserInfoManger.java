/*
 * Keeps a login flag under the key "isLogin" in the "userConfig" store, through SPUtils. isLogin
 * reads it and defaults to false; setIsLogin writes it.
 */
package com.peldevan.android.frame.manger;

import android.content.Context;

import com.peldevan.android.frame.utils.SPUtils;

/**
 * 用户信息管理类
 * 
 * 
 */
public abstract class UserInfoManger {

	/**
	 * 判断用户是否登陆
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isLogin(Context context) {
		return (Boolean) new SPUtils(context, "userConfig").get("isLogin",
				false);
	}

	/**
	 * 设置用户登陆状态
	 * 
	 * @param context
	 * @param isLogin
	 */
	public static void setIsLogin(Context context, boolean isLogin) {
		new SPUtils(context, "userConfig").put("isLogin", isLogin);
	}
}
