package com.altenix.jiazhou.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateTool {

    /**
     * Formats the date with the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd" or "yyyy年MM月".
     */
    public static String dateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
