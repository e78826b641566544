/*
 * Builds requests for the auto-debit endpoints, where each call puts its arguments into form
 * fields on a fresh RequestParams and hands it, with the caller's int and listener, to a new
 * HttpUtil. info goes through doGet and switchAutoDebit through doPost.
 */
package com.altenix.jiazhou.http;

import android.util.Log;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class AutoDebit {
    private String module=getClass().getSimpleName();
    public void info(String u_id,String bd_id,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/info");
        params.addBodyParameter("u_id",u_id);
        params.addBodyParameter("bd_id",bd_id);
        new HttpUtil().doGet(type,params,listener);
    }
    public void switchAutoDebit(String u_id,String bd_id,String type1, String payPwd, ApiListener listener, int type){
        RequestParams params=new RequestParams("https://app.example/Home/"+module+"/switchAutoDebit");
        params.addBodyParameter("u_id",u_id);
        params.addBodyParameter("bd_id",bd_id);
        // The String type1 is the form field named type; the int type is only passed to HttpUtil.
        params.addBodyParameter("type",type1);
        params.addBodyParameter("pay_pwd",payPwd);
        Log.w("HttpResult",bd_id);
        new HttpUtil().doPost(type,params,listener);
    }
}
