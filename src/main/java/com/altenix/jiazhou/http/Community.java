package com.altenix.jiazhou.http;

import android.util.Log;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;
import com.peldevan.android.frame.utils.ListUtils;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

public class Community {
    /**
     * The runtime simple class name, so every URL here contains /Community/ unless the class is
     * subclassed.
     */
    private String module=getClass().getSimpleName();
    public void indexPage(String uId,String page,ApiListener l,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/indexPage");
        params.addBodyParameter("u_id",uId);
        params.addBodyParameter("page",page);
        new HttpUtil().doPost(type,params,l);
    }
    /**
     * Sends four fields; the String type is the form field named type, while the trailing int
     * type1 only goes to HttpUtil.
     */
    public void typelist(String keyword,String u_id,String type,String page,ApiListener listener,int type1){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/typelist");
        params.addBodyParameter("u_id",u_id);
        params.addBodyParameter("type",type);
        params.addBodyParameter("keyword",keyword);
        params.addBodyParameter("page",page);
        new HttpUtil().doPost(type1, params, listener);
    }
    /**
     * Same action as the shorter overload with sort, price and cat added. Pass all seven strings
     * in signature order, since keyword comes first and page is next to last.
     */
    public void typelist(String keyword,String u_id,String type,String sort,String price,String cat,String page,ApiListener listener,int type1){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/typelist");
        params.addBodyParameter("u_id",u_id);
        params.addBodyParameter("type",type);
        params.addBodyParameter("sort",sort);
        params.addBodyParameter("price",price);
        params.addBodyParameter("cat",cat);
        params.addBodyParameter("page",page);
        params.addBodyParameter("keyword",keyword);
        new HttpUtil().doPost(type1, params, listener);
    }
    public void getTcat(ApiListener l,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/getTcat");
        new HttpUtil().doPost(type, params, l);
    }
    public void zan(String cId,String uId,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/zan");
        params.addBodyParameter("c_id",cId);
        params.addBodyParameter("u_id",uId);
        new HttpUtil().doPost(type, params, listener);
    }
    public void pingjia(String cId,String uId,String content,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/pingjia");
        params.addBodyParameter("c_id",cId);
        params.addBodyParameter("u_id",uId);
        params.addBodyParameter("content",content);
        new HttpUtil().doPost(type, params, listener);
    }
    public void detail(String uId,String cId,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/detail");
        params.addBodyParameter("u_id",uId);
        params.addBodyParameter("c_id",cId);
        new HttpUtil().doPost(type, params, listener);
    }

    /**
     * Posts a plain theme: the text fields, device fixed to android, then one file field per list
     * entry.
     */
    public void publish_theme(String typeId, List<File> filePaths,String uId,String content,String heId, ApiListener listener, int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/publish_theme");
        params.addBodyParameter("type",typeId);
        params.addBodyParameter("u_id",uId);
        params.addBodyParameter("content",content);
        params.addBodyParameter("he_id",heId);
        params.addBodyParameter("device","android");
        // Files are keyed by their index, so a list of two files sends imgs0 and imgs1, and the
        // keys start again at imgs0 on every call.
        for (int i = 0; i < ListUtils.getSize(filePaths); i++) {
            params.addBodyParameter("imgs"+i, filePaths.get(i));
        }
        Log.e("TAG",heId);
        new HttpUtil().doPost(type, params, listener);
    }

    /**
     *  发表交易的接口
     * @param typeId
     * @param filePaths
     * @param uId
     * @param content
     * @param heId
     * @param cat
     * @param oldprice
     * @param newprice
     * @param linkman
     * @param linktel
     * @param cId
     * @param listener
     * @param type
     */
    public void publish_theme(String typeId, List<File> filePaths,String uId,String content,String heId,String cat,String oldprice,String newprice,String linkman,String linktel,String cId, ApiListener listener, int type){
        // Trade variant of publishing: the same action and base fields as the shorter overload,
        // plus t_cat, t_old_price, t_new_price, t_linkman, t_linktel and c_id. The Java names
        // oldprice, newprice, linkman and linktel map to those t_ keys.
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/publish_theme");
        params.addBodyParameter("type",typeId);
        params.addBodyParameter("u_id",uId);
        params.addBodyParameter("content",content);
        params.addBodyParameter("he_id",heId);
        params.addBodyParameter("device","android");
        params.addBodyParameter("he_id",heId);
        // The cat argument is sent as t_cat here, whereas typelist sends its cat under the plain
        // key cat.
        params.addBodyParameter("t_cat",cat);
        params.addBodyParameter("t_old_price",oldprice);
        params.addBodyParameter("t_new_price",newprice);
        params.addBodyParameter("t_linkman",linkman);
        params.addBodyParameter("t_linktel",linktel);
        params.addBodyParameter("c_id",cId);
        for (int i = 0; i < ListUtils.getSize(filePaths); i++) {
            params.addBodyParameter("imgs"+i, filePaths.get(i));
        }
        new HttpUtil().doPost(type, params, listener);
    }



    /**
     * collect and cancelCollect send identical fields and differ only in the action name in the
     * path.
     */
    public void collect(String cId,String uId,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/collect");
        params.addBodyParameter("c_id",cId);
        params.addBodyParameter("u_id",uId);
        new HttpUtil().doPost(type, params, listener);
    }
    public void cancelCollect(String cId,String uId,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/cancelCollect");
        params.addBodyParameter("c_id",cId);
        params.addBodyParameter("u_id",uId);
        new HttpUtil().doPost(type, params, listener);
    }
    public void myPublish(String uId,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/myPublish");
        params.addBodyParameter("u_id",uId);
        new HttpUtil().doPost(type, params, listener);
    }
    public void myCollect(String uId,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/myCollect");
        params.addBodyParameter("u_id",uId);
        new HttpUtil().doPost(type, params, listener);
    }
    /**
     * Identifies the post only by c_id, with no u_id in the body.
     */
    public void delPublish(String cId,ApiListener listener,int type){
        RequestParams params=new RequestParams("http://app.example/Home/"+module+"/delPublish");
        params.addBodyParameter("c_id",cId);
        new HttpUtil().doPost(type, params, listener);
    }
    /**
     * As in indexPage, page is passed as a string without any conversion or check.
     */
    public void hotlist(String uId,String page,ApiListener l,int type){
        RequestParams params =new RequestParams("http://app.example/Home/"+module+"/hotlist");
        params.addBodyParameter("u_id",uId);
        params.addBodyParameter("page",page);
        new HttpUtil().doPost(type, params, l);
    }
}
