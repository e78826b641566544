/*
 * Posts requests for paid services: a filtered service list, service detail, booking data, order
 * submission, the user's orders, one order's detail and a comment. Each method targets the base
 * URL plus the "PaidService" segment and the action. It adds its String arguments as body fields
 * and starts a new HttpUtil with the listener and request code. Nothing is shared between calls
 * except that path segment.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class PaidService {
    /**
     * getSimpleName gives "PaidService", so orderlist posts to .../Home/PaidService/orderlist, a
     * different path from Order's action of the same name.
     */
    private String module = this.getClass().getSimpleName();

    //首页服务分类
    public void service(String keyword, String p, String yr_cat_id, ApiListener apiListener, int request) {
        RequestParams params      = new RequestParams("http://api.example/Home/" + module + "/service");
        params.addBodyParameter("keyword", keyword);
        // All three fields are always added, so an empty keyword or category from the caller is
        // sent as an empty field rather than left out.
        params.addBodyParameter("p", p);
        params.addBodyParameter("yr_cat_id", yr_cat_id);
        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);

    }

    //服务详情
    public void serviceDetail(String s_id, ApiListener apiListener, int request) {
        RequestParams params      = new RequestParams("http://api.example/Home/" + module + "/serviceDetail");
        params.addBodyParameter("s_id", s_id);
        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);

    }

    //立即预定页面所需信息
    public void infoForBook(String s_id, String u_id, ApiListener apiListener, int request) {
        RequestParams params      = new RequestParams("http://api.example/Home/" + module + "/infoForBook");
        params.addBodyParameter("s_id", s_id);
        params.addBodyParameter("u_id", u_id);
        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);

    }

    //提交订单
    public void subOrder(String s_id, String u_id, String bd_id, String link_name, String link_tel, String detail_addr, String note,
                         String serve_date, String serve_time,
                         ApiListener apiListener, int request) {
        // The nine Strings are added in declaration order without any check, so serve_date and
        // serve_time reach the server in whatever format the caller used.
        RequestParams params      = new RequestParams("http://api.example/Home/" + module + "/subOrder");
        params.addBodyParameter("s_id", s_id);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("bd_id", bd_id);
        params.addBodyParameter("link_name", link_name);
        params.addBodyParameter("link_tel", link_tel);
        params.addBodyParameter("detail_addr", detail_addr);
        params.addBodyParameter("note", note);
        params.addBodyParameter("serve_date", serve_date);
        params.addBodyParameter("serve_time", serve_time);
        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);

    }

    //我的付费服务
    public void orderlist(String u_id, String status, ApiListener apiListener, int request) {
        RequestParams params      = new RequestParams("http://api.example/Home/" + module + "/orderlist");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("status", status);
        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);

    }

    //我的付费服务 订单详情
    public void orderDetail(String sn, ApiListener apiListener, int request) {
        RequestParams params      = new RequestParams("http://api.example/Home/" + module + "/orderDetail");
        // Addresses the order by sn, while subComment identifies an order with order_id.
        params.addBodyParameter("sn", sn);
        HttpUtil      httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);

    }

    /**
     * 用户评论 订单管理那里
     */
    public void subComment(String u_id,String star,String c_content,String order_id,ApiListener apiListener,int request){
        RequestParams params      = new RequestParams("http://api.example/Home/" + module + "/subComment");
        params.addBodyParameter("u_id", u_id);
        // star is passed through as a String, so any rating range is left to the caller and the
        // server.
        params.addBodyParameter("star", star);
        params.addBodyParameter("c_content",c_content);
        params.addBodyParameter("order_id",order_id);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);


    }
}
