/*
 * A Volley string request that hands Volley its own header and form-parameter maps and reports a
 * request priority. Both maps start empty, and the priority falls back to NORMAL when none has
 * been set.
 */
package com.zenrelin.opendoor.net;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * http接口基础请求，无特殊逻辑
 */
public class ParamsRequest extends StringRequest {

	private Map headers = new HashMap();  //请求头
	private Map params = new HashMap();   //请求参数
	private Priority priority = null;  //发起请求的优先级

	public ParamsRequest(int method, String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	@Override
	public Map getHeaders() {
		return headers;
	}

	@Override
	protected Map getParams() {
		return params;
	}

	@Override
	public Priority getPriority() {
		// A null priority means none was chosen, so NORMAL is reported instead.
		return priority != null ? priority : Priority.NORMAL;
	}

}
