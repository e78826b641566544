package com.peldevan.android.frame.utils;

import java.util.List;

/**
 * 列表工具，null 与空列表同样处理
 */
public class ListUtils {

	public static int getSize(List<?> list) {
		return list == null ? 0 : list.size();
	}

	public static boolean isEmpty(List<?> list) {
		return getSize(list) == 0;
	}
}
