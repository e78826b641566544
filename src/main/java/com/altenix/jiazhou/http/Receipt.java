/*
 * Handles invoice data: paged lists of invoice headers and records, saving and deleting a header,
 * fetching the application options, submitting an application and reading one record's detail.
 * Each method posts to the base URL, the "Receipt" segment and the action through a new HttpUtil.
 * It passes its arguments as body fields along with the caller's listener and request code.
 */
package com.altenix.jiazhou.http;

import android.util.Log;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Receipt {
	/**
	 * getSimpleName gives "Receipt", so receiptHead posts to .../Home/Receipt/receiptHead.
	 */
	String module = this.getClass().getSimpleName();


	/**
	 * 获取发票抬头
	 */
	public void receiptHead(String u_id, String page, ApiListener apiListener, int request) {
		RequestParams params = new RequestParams("http://api.example/Home/" + module + "/receiptHead");
		params.addBodyParameter("u_id", u_id);
		// u_id must be non-null here, because Android's Log rejects a null message with a
		// NullPointerException before the request is sent.
		Log.e("u_id",u_id);
		// Like receiptLog and receiptDataLog, this takes page as a String and sends it unchecked.
		params.addBodyParameter("page", page);
		HttpUtil httpUtils = new HttpUtil();
		httpUtils.doPost(request, params, apiListener);
	}
	/**
	 * 	保存发票抬头
	 */
	public void saveReceiptHead(String u_id, String name, String type, String para_sn, ApiListener apiListener, int request) {
		RequestParams params = new RequestParams("http://api.example/Home/" + module + "/saveReceiptHead");
		params.addBodyParameter("u_id", u_id);
		params.addBodyParameter("name", name);
		params.addBodyParameter("type", type);
		params.addBodyParameter("para_sn", para_sn);
		HttpUtil httpUtils = new HttpUtil();
		httpUtils.doPost(request, params, apiListener);
	}
	/**
	 * 	删除发票抬头
	 */
	public void delReceiptHead(String u_id, String head_id, ApiListener apiListener, int request) {
		RequestParams params = new RequestParams("http://api.example/Home/" + module + "/delReceiptHead");
		// The header is named by head_id, the same key applyReceipt uses to choose one.
		params.addBodyParameter("u_id", u_id);
		params.addBodyParameter("head_id", head_id);
		HttpUtil httpUtils = new HttpUtil();
		httpUtils.doPost(request, params, apiListener);
	}
	/**
	 * 	获取发票数据
	 */
	public void receiptLog(String u_id, String page, ApiListener apiListener, int request) {
		RequestParams params = new RequestParams("http://api.example/Home/" + module + "/receiptLog");
		params.addBodyParameter("u_id", u_id);
		params.addBodyParameter("page", page);
		HttpUtil httpUtils = new HttpUtil();
		httpUtils.doPost(request, params, apiListener);
	}
	/**
	 * 	申请发票选择内容
	 */
	public void nextApply(ApiListener apiListener, int request) {
		// No body fields are added; the action name alone selects what is requested.
		RequestParams params = new RequestParams("http://api.example/Home/" + module + "/nextApply");
		HttpUtil httpUtils = new HttpUtil();
		httpUtils.doPost(request, params, apiListener);
	}
	/**
	 * 	提交发票申请
	 */
	public void applyReceipt(String u_id,String token, String head_id, String parm_order, String tel,String email, ApiListener apiListener, int request) {
		RequestParams params = new RequestParams("http://api.example/Home/" + module + "/applyReceipt");
		params.addBodyParameter("u_id", u_id);
		// token is sent only by this method; the other methods in this class send u_id on its own.
		params.addBodyParameter("token", token);
		params.addBodyParameter("head_id", head_id);
		// parm_order goes out as a single String field, and no splitting or encoding is done here.
		params.addBodyParameter("parm_order", parm_order);
		params.addBodyParameter("tel", tel);
		params.addBodyParameter("email", email);
		HttpUtil httpUtils = new HttpUtil();
		httpUtils.doPost(request, params, apiListener);
	}
	/**
	 * 	发票数据情况
	 *
	 * @param u_id
	 * @param page
	 * @param apiListener
	 * @param request
	 */
	public void receiptDataLog(String u_id, String page, ApiListener apiListener, int request) {
		RequestParams params = new RequestParams("http://api.example/Home/" + module + "/receiptDataLog");
		params.addBodyParameter("u_id",u_id);
		params.addBodyParameter("page",page);
		HttpUtil httpUtils = new HttpUtil();
		httpUtils.doPost(request, params, apiListener);
	}
	/**
	 * 	发票数据详情
	 *
	 * @param u_id
	 * @param receipt_id
	 * @param apiListener
	 * @param request
	 */
	public void receiptLogDetail(String u_id, String receipt_id, ApiListener apiListener, int request) {
		RequestParams params = new RequestParams("http://api.example/Home/" + module + "/receiptLogDetail");
		params.addBodyParameter("u_id",u_id);
		params.addBodyParameter("receipt_id",receipt_id);
		HttpUtil httpUtils = new HttpUtil();
		httpUtils.doPost(request, params, apiListener);
	}
}
