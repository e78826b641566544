/*
 * Formats values for display. It splits seconds into days, hours, minutes and seconds, gives a
 * relative "ago" label, and groups digits with commas. Both time methods use the index and unit
 * constants below.
 */
package com.peldevan.android.frame.utils;

public class FormatTool {

	/**
	 * 转换秒数到d h m s 四个精度,返回长度为4的long数组
	 * 
	 * @param time
	 *            秒
	 * @return
	 */
	public static long[] secondToTimes(long time) {
		long[] times = new long[] { 0, 0, 0, 0 };
		// Negative input becomes zero. Slot ss keeps the remainder as each larger unit is taken
		// out, so 90061 gives [1,1,1,1] in seconds, minutes, hours, days order.
		times[ss] = time < 0 ? 0 : time;

		// 天
		times[dd] = times[ss] / s_day;
		times[ss] = times[ss] - (times[dd] * s_day);

		// 时
		times[hh] = times[ss] / s_hour;
		times[ss] = times[ss] - (times[hh] * s_hour);

		// 分
		times[mm] = times[ss] / s_minute;
		times[ss] = times[ss] - (times[mm] * s_minute);

		return times;
	}

	/**
	 * d天前,d为0，则h小时前。h=0则mm分钟前（ 分，时，天为0则不显示，都为0则为空）
	 * 
	 * @param time
	 * @return
	 */
	public static String secondToTimesByString(String time) {
		// Gives the seconds elapsed since an epoch-seconds string. A non-numeric string throws
		// NumberFormatException, and a future time becomes zero, which returns "".
		long t = System.currentTimeMillis() / 1000 - Long.parseLong(time);
		long[] times = new long[] { 0, 0, 0, 0 };
		times[ss] = t < 0 ? 0 : t;

		// 天
		times[dd] = times[ss] / s_day;
		times[ss] = times[ss] - (times[dd] * s_day);

		// 时
		times[hh] = times[ss] / s_hour;
		times[ss] = times[ss] - (times[hh] * s_hour);

		// 分
		times[mm] = times[ss] / s_minute;
		times[ss] = times[ss] - (times[mm] * s_minute);

		return times[dd] > 0 ? times[dd] + "天前"
				: times[hh] > 0 ? times[hh] + "小时前"
						: times[mm] > 0 ? times[mm] + "分钟前"
								: times[ss] > 0 ? times[ss] + "秒前" : "";
	}

	private static final int dd = 3;
	private static final int hh = 2;
	private static final int mm = 1;
	private static final int ss = 0;

	private static final long s_day = 60 * 60 * 24L;
	private static final long s_hour = 60 * 60L;
	private static final long s_minute = 60L;

	/**
	 * <pre>
	 * 格式化金钱，用逗号隔开
	 * 
	 * </pre>
	 * 
	 * @param string
	 * @return 用逗号隔开的字符串，如 2,180,288
	 */

	public static String getFormatMoney(String string) {
		// Reverses the string, cuts it into groups of three with a comma after each, then reverses
		// it back: "2180288" becomes "882,081,2" and then "2,180,288".
		StringBuilder builder = new StringBuilder(string);
		String reverse = builder.reverse().toString();
		String result = "";
		for (int i = 0; i < reverse.length(); i++) {
			int beginIndex = i * 3;
			int endIndex = beginIndex + 3;
			if (endIndex > reverse.length()) {
				result += reverse.substring(beginIndex, reverse.length());
				break;
			} else {
				result += reverse.substring(beginIndex, endIndex) + ",";
			}
		}
		// Needed when the length is a multiple of three: "123456" leaves "654,321,".
		if (result.endsWith(",")) {
			result = result.substring(0, result.length() - 1);
		}
		StringBuilder finalBuilder = new StringBuilder(result);

		return finalBuilder.reverse().toString();
	}

}
