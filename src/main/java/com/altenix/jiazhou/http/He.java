/*
 * Sends the He module's lookup requests: a parameterless list call, then lookups keyed by w_id,
 * he_id and b_id, plus a check keyed by he_id. Each method posts a fresh RequestParams through a
 * new HttpUtil and hands it the caller's listener.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

/**
 * 物业、小区、楼栋、房屋相关接口
 */

public class He {
    private String module=getClass().getSimpleName();

    /**
     * 物业列表
     */
    public void wuyelist(ApiListener l,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/wuyelist");
        new HttpUtil().doPost(type, params, l);
    }
    public void helist(String wid,ApiListener l,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/helist");
        params.addBodyParameter("w_id",wid);
        new HttpUtil().doPost(type, params, l);
    }
    /**
     * Same action as the one-argument helist, adding a no_sort field whose value is passed through
     * unchecked.
     */
    public void helist(String wid,String noSort,ApiListener l,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/helist");
        params.addBodyParameter("w_id",wid);
        params.addBodyParameter("no_sort",noSort);
        new HttpUtil().doPost(type, params, l);
    }
    public void getBlock(String hId,ApiListener l,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/getBlock");
        // The Java parameter hId goes out as he_id.
        params.addBodyParameter("he_id",hId);
        new HttpUtil().doPost(type, params, l);
    }
    public void getHouse(String bId,ApiListener l,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/getHouse");
        params.addBodyParameter("b_id",bId);
        new HttpUtil().doPost(type, params, l);
    }
    /**
     * 判断是否开启人脸识别
     */
    public void isOpenFaceRecognition(String he_id,ApiListener l,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/isOpenFaceRecognition");
        params.addBodyParameter("he_id",he_id);
        new HttpUtil().doPost(type,params,l);
    }
}
