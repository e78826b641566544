/*
 * Submits a report of four string fields, u_id, he_id, address and content, to the upload action
 * of the Warning path. HttpUtil.doPost sends it and reports the outcome through the ApiListener,
 * tagged with wha.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Warning {
    private String module = getClass().getSimpleName();
    /**
     * 上报警情
     *
     * @param u_id
     * @param he_id
     * @param l
     * @param wha
     */
    public void upload(String u_id, String he_id,String address,String content,  ApiListener l, int wha) {

        RequestParams params = new RequestParams("https://server.example/Home/" + module + "/upload");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("he_id", he_id);
        params.addBodyParameter("address", address);
        params.addBodyParameter("content", content);
        new HttpUtil().doPost(wha, params, l);
    }

}
