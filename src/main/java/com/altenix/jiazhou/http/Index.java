/*
 * Wraps three start-up server actions. Each method builds a RequestParams from the base URL, this
 * class's simple name and the action name, adds its arguments as body fields, and passes tag and
 * listener unchanged to a new HttpUtil.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Index {
    /**
     * Set from getSimpleName, so the URL segment is "Index"; renaming the class changes every
     * endpoint here.
     */
    String module=getClass().getSimpleName();

  public void homePage(String he_id,ApiListener listener,int tag){
      String action="homePage";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
      params.addBodyParameter("he_id",he_id);
      // Sent with doGet, while the other two methods use doPost.
      new HttpUtil().doGet(tag,params,listener);
  }

    /**
     * app统计
     * @param device_type 1ios 2android
     * @param code 邀请码
     * @param listener
     * @param tag
     */
    public void tjinstallNum(String device_type,String code,ApiListener listener,int tag){
        String action="tjinstallNum";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("device_type",device_type);
        params.addBodyParameter("code",code);
        new HttpUtil().doPost(tag,params,listener);
    }

    public void startImg(ApiListener listener,int tag){
        String action="startImg";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        new HttpUtil().doPost(tag,params,listener);
    }

}
