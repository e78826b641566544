/*
 * Posts the user id to the getFiveRmb action under the base URL and the "Redenv" segment, using a
 * new HttpUtil with the caller's listener and request code.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Redenv{

    private String module = this.getClass().getSimpleName();

    public void getFiveRmb(String u_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/getFiveRmb");
        params.addBodyParameter("u_id",u_id);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }
}
