/*
 * Builds form-encoded POST requests for four server actions and passes each one, with the caller's
 * wha value, to HttpUtil.doPost. Results arrive through the ApiListener, not as return values.
 * Every URL is made from a fixed prefix, the module segment and the action name. No state besides
 * module is shared, and the methods can be called in any order.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Trap {
    /**
     * Taken from the runtime class, so here it is "Trap"; a subclass would post to a path named
     * after itself instead.
     */
    private String module = getClass().getSimpleName();
    /**
     * 陷阱列表
     * @param l
     * @param wha
     */
    public void traplist(String p,String c_id,ApiListener l,int wha) {

        RequestParams params = new RequestParams("https://server.example/Home/" + module + "/traplist");
        params.addBodyParameter("p", p);
        params.addBodyParameter("c_id", c_id);
        new HttpUtil().doPost(wha, params, l);
    }
    /**
     * 陷阱详情
     * @param l
     * @param wha
     */
    public void trapDetail(String t_id,ApiListener l,int wha) {

        RequestParams params = new RequestParams("https://server.example/Home/" + module + "/trapDetail");
        params.addBodyParameter("t_id", t_id);
        new HttpUtil().doPost(wha, params, l);
    }
    /**
     *
     * 报名接口
     * @param l
     * @param wha
     */
    public void book(String u_id, String linkman, String linktel, String booknum,
                     String note, String t_id, ApiListener l,int wha) {

        RequestParams params = new RequestParams("https://server.example/Home/" + module + "/book");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("linkman", linkman);
        params.addBodyParameter("linktel", linktel);
        params.addBodyParameter("booknum", booknum);
        params.addBodyParameter("note", note);
        params.addBodyParameter("t_id", t_id);
        new HttpUtil().doPost(wha, params, l);
    }
    /**
     * 陷阱主页
     * @param l
     * @param wha
     */
    public void index(ApiListener l,int wha) {

        // Sends no body fields; the action name alone selects what the server returns.
        RequestParams params = new RequestParams("https://server.example/Home/" + module + "/index");
        new HttpUtil().doPost(wha, params, l);
    }
}
