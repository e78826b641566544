package com.peldevan.android.frame.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import java.util.Stack;

/**
 * 应用的 Activity 栈。FrameBaseActivity 在创建时入栈、销毁时出栈。
 */
public class AppManager {
	private static AppManager instance;
	private final Stack<Activity> activityStack = new Stack<>();

	private AppManager() {
	}

	public static synchronized AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	/**
	 * 栈顶（最后创建的）Activity，栈空时为 null
	 */
	public Activity getTopActivity() {
		return activityStack.isEmpty() ? null : activityStack.lastElement();
	}

	/**
	 * 栈中是否有这个类的 Activity
	 */
	public boolean isAddActivity(Class<?> cls) {
		for (Activity activity : activityStack) {
			if (activity.getClass().equals(cls)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 结束这个类的所有 Activity
	 */
	public void killActivity(Class<?> cls) {
		for (Iterator<Activity> it = activityStack.iterator(); it.hasNext();) {
			Activity activity = it.next();
			if (activity.getClass().equals(cls)) {
				it.remove();
				activity.finish();
			}
		}
	}

	/**
	 * 结束这个类以外的所有 Activity
	 */
	public void killOtherActivity(Class<?> cls) {
		for (Iterator<Activity> it = activityStack.iterator(); it.hasNext();) {
			Activity activity = it.next();
			if (!activity.getClass().equals(cls)) {
				it.remove();
				activity.finish();
			}
		}
	}

	/**
	 * 退出应用：结束栈中所有 Activity
	 */
	public void AppExit(Context context) {
		for (Activity activity : activityStack) {
			activity.finish();
		}
		activityStack.clear();
	}
}
