package com.zenrelin.opendoor.net;

import com.android.zlvolley.r;
import com.android.zlvolley.toolbox.x;
import com.android.zlvolley.u;
import com.android.zlvolley.v;

import java.util.HashMap;
import java.util.Map;

/**
 * http接口基础请求，无特殊逻辑
 */
public class ParamsRequest extends x {

	private Map headers = new HashMap();  //请求头
	private Map params = new HashMap();   //请求参数
	private r priority = null;  //发起请求的优先级

	public ParamsRequest(int method, String url, final v listener, final u errorListener) {
		super(method, url, listener, errorListener);
	}

	@Override
	public Map h() {
		return headers;
	}

	@Override
	protected Map m() {
		return params;
	}

	@Override
	public r r() {
		return priority != null ? priority : r.NORMAL;
	}

}
