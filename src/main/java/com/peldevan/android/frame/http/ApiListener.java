package com.peldevan.android.frame.http;

/**
 * 网络请求结果的回调。HttpUtil 以请求的标识码 what 调用这些方法。
 */
public interface ApiListener {

	/**
	 * 服务器返回的 status 为 200
	 */
	void onSuccess(String result, int what);

	/**
	 * 服务器返回的 status 不是 200
	 */
	void onError(String result, int what);

	/**
	 * 请求本身失败（连接、超时等），或回调代码抛出了异常
	 */
	void httpThrowable(Throwable ex, boolean isOnCallback, int what);

	/**
	 * 每个请求结束时调用，不论成功与否
	 */
	void onFinish(int what);
}
