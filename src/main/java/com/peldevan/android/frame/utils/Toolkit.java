package com.peldevan.android.frame.utils;

import java.util.regex.Pattern;

/**
 * 字符串检查工具
 */
public class Toolkit {
	/**
	 * 11 位、以 1 开头、第二位为 3 到 9 的手机号
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	/**
	 * null 或长度为 0 时为空
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isMobile(String str) {
		return str != null && MOBILE.matcher(str).matches();
	}
}
