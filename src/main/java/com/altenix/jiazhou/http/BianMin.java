/*
 * Sends lookup requests to the BianMin module: nearby entries, two list variants and a detail
 * fetch. Each is a POST built from fresh form fields and passed with the caller's listener and int
 * to a new HttpUtil.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

/**
 * 便民查询
 */
public class BianMin {
    /**
     * Package-private, unlike the module fields in the other request classes, and equal to the
     * runtime class's simple name, so a subclass would post to its own path segment.
     */
    String urls=getClass().getSimpleName().toString();

    /**
     * 获取最近的便民
     * @param heId
     * @param uId
     * @param listener
     * @param ties1
     */
    public void nearList(String heId,String uId,ApiListener listener,int ties1){
        RequestParams params=new RequestParams("http://app.example/Home/"+urls+"/nearList");
        params.addBodyParameter("he_id",heId);
        params.addBodyParameter("u_id",uId);
        new HttpUtil().doPost(ties1, params, listener);
    }
    /**
     * Unlike bianminList, this variant sends no u_id, only type_id and he_id.
     */
    public void bianminList2(String heId,String type_id,ApiListener listener,int ties1){
        RequestParams params=new RequestParams("http://app.example/Home/"+urls+"/bianminList2");
        params.addBodyParameter("type_id",type_id);
        params.addBodyParameter("he_id",heId);
        new HttpUtil().doPost(ties1, params, listener);
    }
    /**
     *
     * @param id 小区的id
     * @param uId 当前用户id
     * @param typeId 分类id
     * @param l
     * @param type
     */
    public void bianminList(String id,String uId,String typeId,ApiListener l,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+urls+"/bianminList");
        params.addBodyParameter("he_id",id);
        params.addBodyParameter("u_id",uId);
        params.addBodyParameter("type_id",typeId);
        new HttpUtil().doPost(type, params, l);
    }

    public void bianminDetail(String bId,ApiListener l,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+urls+"/bianminDetail");
        // The Java parameter bId is sent under the key bm_id.
        params.addBodyParameter("bm_id",bId);
        new HttpUtil().doPost(type, params, l);
    }
}
