/*
 * Asks the server for the latest Android package by POSTing the caller's version string to the
 * androidPackage action of the Update path; the reply reaches the ApiListener through HttpUtil,
 * tagged with wha.
 */
package com.altenix.jiazhou.http;

import android.util.Log;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Update {
    private String module = getClass().getSimpleName();
    /**
     * 最新版本
     * @param l
     * @param wha
     */
    public void androidPackage(String version,ApiListener l, int wha){
        RequestParams params = new RequestParams("https://server.example/Home/" + module + "/androidPackage");
        Log.d("lxm","version=" + version);

        params.addBodyParameter("version",version);
        new HttpUtil().doPost(wha, params, l);
    }
}
