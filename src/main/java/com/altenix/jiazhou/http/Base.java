/*
 * Wraps several server actions as one-shot requests: leaving a message, paying by balance,
 * fetching pay data and pj page data, and two scratch-related calls. Each method puts its
 * arguments into form fields of a RequestParams whose path ends in the method's action name. It
 * then posts that through a new HttpUtil with the caller's int and listener. No state is kept
 * between calls beyond the module name, so the methods can be called in any order.
 */
package com.altenix.jiazhou.http;

import android.util.Log;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Base {
    private String module=getClass().getSimpleName();
    public void leaveMes(String star,String mes,String from,String uId,String houseId,ApiListener l,int type){
        RequestParams params =new RequestParams("http://app.example/Home/"+module+"/leaveMes");
        params.addBodyParameter("star",star);
        params.addBodyParameter("mes",mes);
        params.addBodyParameter("from",from);
        // The camel-case Java parameters are sent under snake-case keys, so uId becomes u_id and
        // houseId becomes house_id.
        params.addBodyParameter("u_id",uId);
        params.addBodyParameter("house_id",houseId);
        new HttpUtil().doPost(type,params,l);
    }
    public void payedByBalance(String attach,String sn,String money,String title,ApiListener l,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/payedByBalance");
        params.addBodyParameter("attach",attach);
        Log.e("attach",attach);
        params.addBodyParameter("sn",sn);
        params.addBodyParameter("money",money);
        params.addBodyParameter("title",title);
        new HttpUtil().doPost(type,params,l);
    }
    public void payData(String id,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/payData");
        params.addBodyParameter("u_id",id);
        // The type field is fixed to "1" here; the caller's int type goes only to HttpUtil, not
        // into the body.
        params.addBodyParameter("type","1");
        new HttpUtil().doPost(type,params,listener);
    }
    public void pjPage(String id,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/pjPage");
        params.addBodyParameter("u_id",id);
        new HttpUtil().doPost(type,params,listener);
    }
    public void scratchPage(String heId,String uId,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/scratchPage");
        params.addBodyParameter("he_id",heId);
        params.addBodyParameter("u_id",uId);
        new HttpUtil().doPost(type,params,listener);
    }
    public void scratch_way2(String uId,String sCon,String sType,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/scratch_way2");
        params.addBodyParameter("u_id",uId);
        params.addBodyParameter("s_con",sCon);
        params.addBodyParameter("s_type",sType);
        new HttpUtil().doPost(type,params,listener);
    }
}
