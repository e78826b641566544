/*
 * Sends requests for an activity module: home data, joining, step reports, two ranking lists,
 * rules and a step history. Each method posts to the base URL, the "SteppingActivity" segment and
 * the action through a new HttpUtil. It builds body fields from its String arguments and passes
 * the caller's listener and request code through. Steps and page numbers travel as Strings, so no
 * numeric check is made here.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

/**
 * 活动相关
 */

public class SteppingActivity {

    /**
     * getSimpleName gives "SteppingActivity", so index posts to .../Home/SteppingActivity/index.
     */
    private String module = this.getClass().getSimpleName();

    /**
     * 行走活动首页
     *
     * @param u_id
     * @param steps
     */
    public void index(String u_id, String steps, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/index");
        params.addBodyParameter("u_id",u_id);
        // index and reportStep send the same two fields, u_id and steps, and differ only in the
        // action.
        params.addBodyParameter("steps",steps);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 参加活动
     */
    public void joinActivity(String u_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/joinActivity");
        params.addBodyParameter("u_id",u_id);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 上报步数接口
     */
    public void reportStep(String u_id,String steps,ApiListener apiListener,int request){
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/reportStep");
        params.addBodyParameter("u_id",u_id);
        params.addBodyParameter("steps",steps);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 运动排行
     * @param u_id 不需要u_id时传空字符串
     * @param p 页数
     */
    public  void ranklist(String u_id, String p, ApiListener apiListener, int request){
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/ranklist");
        // u_id is always added, so an empty string from the caller is sent as an empty field
        // rather than left out.
        params.addBodyParameter("u_id",u_id);
        params.addBodyParameter("p",p);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     *经验榜
     * @param u_id
     * @param p
     */
    public void ranklist2(String u_id, String p, ApiListener apiListener, int reuqest) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/ranklist2");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("p", p);
        HttpUtil httpUtils = new HttpUtil();
        // This last parameter is passed through exactly as request is in the other methods.
        httpUtils.doPost(reuqest, params, apiListener);
    }
    /***
     * 活动说明页面
     */

    public void rule( ApiListener apiListener, int request) {
        // No body fields are added; the action name alone selects the data.
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/rule");
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }
    /***
     * 步数记录
     */

    public void myStepRecord(String u_id, String p, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/myStepRecord");
        params.addBodyParameter("u_id",u_id);
        params.addBodyParameter("p",p);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }
}
