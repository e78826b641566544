/*
 * Keeps one static ZenreLinAPI. createQLAPI builds a new one on every call and replaces the
 * reference, getQLAPIInstance returns it (null before any creation), and dismissQLAPIInstance
 * shuts it down while keeping the reference.
 */
package com.zenrelin.opendoor.api;

import android.content.Context;

import java.util.List;

public class ZenreLinAPIInstance {

	private static ZenreLinAPI zenreLinAPI;
	
	public static ZenreLinAPI createQLAPI(Context context,
			ZenreLinCallBack mZenreLinCallBack, List list,int soundResId) {
		zenreLinAPI = new ZenreLinAPI(context, mZenreLinCallBack, list, soundResId);
		return zenreLinAPI;
	}
	
	public static void dismissQLAPIInstance() {
		if (zenreLinAPI != null) {
			zenreLinAPI.dismissQLAPI();
		}
	}
	
	public static ZenreLinAPI getQLAPIInstance(){
		return zenreLinAPI;
	}
}
