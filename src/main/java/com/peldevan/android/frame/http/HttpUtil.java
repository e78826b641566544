package com.peldevan.android.frame.http;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 网络访问方法集合
 * 
 * 
 */
public class HttpUtil {
	/**
	 * 重新连接计数
	 */
	private int reReustConunt;

	/**
	 * 访问Get资源
	 * 
	 * @param what
	 *            请求的标识码
	 * @param params
	 *            请求的参数
	 * @param listener
	 *            请求结果的回调
	 */
	public void doGet(final int what, final RequestParams params,
			final ApiListener listener) {

		x.http().get(params, new Callback.CommonCallback<String>() {

			private boolean retried;

			@Override
			public void onCancelled(CancelledException cex) {
				Log.e("HttpResult", cex.getMessage());
				cex.printStackTrace();
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// Retries only errors not raised inside a callback, at most three times. The
				// counter is shared by every request on this instance and is reset once a request
				// finishes without a retry.
				if (reReustConunt < 3 && isOnCallback == false) {
					retried = true;
					doGet(what, params, listener);
					reReustConunt++;
				} else {
					Log.e("HttpResult", ex.toString());
					ex.printStackTrace();
					listener.httpThrowable(ex, isOnCallback, what);
				}
			}

			@Override
			public void onFinished() {
				// Called for every finished request, including ones that end in an error; an
				// attempt that is being retried does not count as finished.
				if (!retried) {
					reReustConunt = 0;
					listener.onFinish(what);
				}
			}

			@Override
			public void onSuccess(String result) {

				try {
					JSONObject obj = new JSONObject(result);
					// A response counts as success only when its JSON "status" equals 200. If the
					// body is not JSON or has no "status", the JSONException is reported through
					// httpThrowable with isOnCallback false.
					if (obj.getInt("status") != 200) {
						listener.onError(result, what);
					} else {
						listener.onSuccess(result, what);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.httpThrowable(e, false, what);
				}

			}
		});
	}

	/**
	 * 访问Post资源
	 * 
	 * @param what
	 *            请求的标识码
	 * @param params
	 *            请求的参数
	 * @param listener
	 *            请求结果的回调
	 */
	public void doPost(final int what, final RequestParams params,
			final ApiListener listener) {

		x.http().post(params, new Callback.CommonCallback<String>() {

			private boolean retried;

			// Cancelled POST requests are ignored without logging.
			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.w("HttpResult", "OnThrowable" + "isOnCallback:" + isOnCallback);
				if (reReustConunt < 3 && isOnCallback == false) {
					retried = true;
					doPost(what, params, listener);
					reReustConunt++;
				} else {
					listener.httpThrowable(ex, isOnCallback, what);
					Log.w("HttpResult", ex.toString());
					ex.printStackTrace();
				}
			}

			@Override
			public void onFinished() {
				if (!retried) {
					reReustConunt = 0;
					listener.onFinish(what);
				}
			}

			@Override
			public void onSuccess(String result) {

				try {
					JSONObject obj = new JSONObject(result);
					if (obj.getInt("status") != 200) {
						// Exceptions thrown by the listener's own handlers are caught here and
						// reported through httpThrowable with isOnCallback false.
						try {
							// 服务器返回的状态不是200，按失败处理
							Log.w("HttpResult", "onError");
							listener.onError(result, what);
						} catch (Exception e) {
							Log.e("HttpResult", "onError中内部代码有误，请检查");
							e.printStackTrace();
							listener.httpThrowable(e, false, what);
						}

					} else {
						try {
							// 请求成功，交给回调处理数据
							Log.w("HttpResult", "onSuccess");
							listener.onSuccess(result, what);
						} catch (Exception e) {
							Log.e("HttpResult", "onSucess中内部代码有误，请检查");
							e.printStackTrace();
							listener.httpThrowable(e, false, what);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.httpThrowable(e, false, what);
				}

			}
		});
	}
}
