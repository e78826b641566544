/*
 * Builds POST requests for three news actions and hands each one to HttpUtil with the caller's
 * listener and request code. Every method builds its URL from the fixed base, then the class-name
 * segment, then the action. It then adds its arguments as body fields and creates a fresh HttpUtil
 * for that one call.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class News {
    /**
     * The value comes from the runtime class, so here it is "News" and the news action posts to
     * .../Home/News/news; a subclass would send to a path with its own name instead.
     */
    String urls  = this.getClass().getSimpleName().toString();

        //首頁資訊
    public void news(String u_id, ApiListener apiListener, int request) {
        RequestParams params      = new RequestParams("http://api.example/Home/" + urls + "/news");
        params.addBodyParameter("u_id", u_id);
        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    //資訊-咨詢
    public void newsList(String u_id,String n_type, ApiListener apiListener, int request) {
        RequestParams params      = new RequestParams("http://api.example/Home/" + urls + "/newsList");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("n_type", n_type);

        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    //資訊-咨詢詳情
    public void newsDetail(String n_id, ApiListener apiListener, int request) {
        RequestParams params      = new RequestParams("http://api.example/Home/" + urls + "/newsDetail");
        params.addBodyParameter("n_id", n_id);
        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }


}
