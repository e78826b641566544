/*
 * Sends POST requests for notices: lists and paged lists by he_id, detail and paged messages by
 * n_id, and message submission. Each method builds a RequestParams from the base URL, the
 * class-name segment "Notice" and the action. It adds its arguments as body fields and passes the
 * result, with the request code and listener, to a new HttpUtil. No state is kept between calls
 * apart from that path segment.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Notice {
	private String urls = this.getClass().getSimpleName().toString();

	//公告列表
	public void noticeList(String he_id, ApiListener apiListener, int request) {
		RequestParams params = new RequestParams("http://api.example/Home/" + urls + "/noticeList");
		params.addBodyParameter("he_id", he_id);
		HttpUtil httpUtils = new HttpUtil();
		httpUtils.doPost(request, params, apiListener);
	}

	//公告详情信息
	public void noticeDetail(String n_id, ApiListener apiListener, int request) {
		RequestParams params = new RequestParams("http://api.example/Home/" + urls + "/noticeDetail");
		params.addBodyParameter("n_id", n_id);
		HttpUtil httpUtils = new HttpUtil();
		httpUtils.doPost(request, params, apiListener);
	}
	
	  //全部公告列表
    public void allNotice(String he_id,ApiListener apiListener, int request) {
        RequestParams params      = new RequestParams("http://api.example/Home/" + urls + "/allNotice");
        params.addBodyParameter("he_id", he_id);
        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

	/**
	 * Both allNotice overloads post to the same action; this one adds a page field, while the
	 * one-argument form sends only he_id.
	 */
	public void allNotice(String he_id,String page, ApiListener apiListener, int request) {
		RequestParams params      = new RequestParams("http://api.example/Home/" + urls + "/allNotice");
		params.addBodyParameter("he_id", he_id);
		params.addBodyParameter("page", page);
		HttpUtil      httpUtils = new HttpUtil();
		httpUtils.doPost(request, params, apiListener);
	}

    //公告留言列表
    public void noticeMessage(String n_id,String page, ApiListener apiListener, int request) {
        RequestParams params      = new RequestParams("http://api.example/Home/" + urls + "/noticeMessage");
        params.addBodyParameter("n_id", n_id);
        params.addBodyParameter("page", page);
        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

//公告提交留言
    public void subMessage( String u_id,String n_id, String msg_content, String he_id,ApiListener apiListener, int request) {
        // The arguments are positional Strings, so callers must pass u_id, n_id, msg_content and
        // he_id in that order; swapping two of them still compiles and the wrong values are
        // posted.
        RequestParams params      = new RequestParams("http://api.example/Home/" + urls + "/subMessage");
        params.addBodyParameter("n_id", n_id);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("msg_content", msg_content);
        params.addBodyParameter("he_id", he_id);
        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }
}
