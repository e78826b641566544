/*
 * Formats a double to exactly two decimals with pattern "###.00", so 0.5 gives ".50" with no
 * leading zero.
 */
package com.peldevan.android.frame.utils;

import java.text.DecimalFormat;

/**
 * 数字格式化工具
 * 
 * 
 */
public class NumberFormatUtil {

	/**
	 * 保留两位小数
	 * 
	 * @param d
	 *            要转化的小数
	 * @return
	 */
	public static String keepPointTwo(double d) {
		DecimalFormat decimalFormat = new DecimalFormat("###.00");
		return decimalFormat.format(d);

	}
}
