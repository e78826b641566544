/*
 * Client calls for a second home-service flow under the "Jiazheng4" segment: service listing,
 * service details, booking-page info, booking submission, and order reads. Each method posts its
 * arguments as body fields to base + module + "/" + action through a new HttpUtil, and the result
 * goes to the given listener under the given tag. Methods share only the module string, so the
 * caller decides the call order. The same s_id parameter is taken by serviceDetail, infoForBook
 * and subOrder.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

//家政接口
public class Jiazheng4 {
    /**
     * Resolves to "Jiazheng4", so orderDetail and orderlist here reach different endpoints from
     * the same-named methods in Jiazheng.
     */
    private String module = getClass().getSimpleName();

    //首页接口
    public void service(String he_id, String pro_id, ApiListener listener, int tag) {
        String action = "service";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("he_id", he_id);//小区id
        params.addBodyParameter("pro_id", pro_id);//栏目id
        new HttpUtil().doPost(tag, params, listener);
    }

    //服务详情
    public void serviceDetail(String s_id, ApiListener listener, int tag) {
        String action = "serviceDetail";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("s_id", s_id);//服务id
        new HttpUtil().doPost(tag, params, listener);
    }


    //预定页信息
    public void infoForBook(String u_id, String s_id, ApiListener listener, int tag) {
        String action = "infoForBook";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("u_id", u_id);//用户id
        params.addBodyParameter("s_id", s_id);//服务id
        new HttpUtil().doPost(tag, params, listener);
    }

    //预定下单接口
    public void subOrder(String u_id, String s_id, String address_id, String serve_date, String serve_starttime, String serve_endtime, String note, ApiListener listener, int tag) {
        // All seven booking fields are sent as strings exactly as given; date and time formats are
        // not checked here.
        String action = "subOrder";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("s_id", s_id);
        params.addBodyParameter("address_id", address_id);  // 地址id
        params.addBodyParameter("serve_date", serve_date); // 预定日期
        params.addBodyParameter("serve_starttime", serve_starttime);//开始时间
        params.addBodyParameter("serve_endtime", serve_endtime);// 结束时间
        params.addBodyParameter("note", note);//备注
        new HttpUtil().doPost(tag, params, listener);
    }

    //订单详情
    public void orderDetail(String sn,ApiListener listener,int tag){
        String action = "orderDetail";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        // Unlike Jiazheng.orderDetail, which sends o_id, this endpoint takes the order number
        // under sn.
        params.addBodyParameter("sn", sn);//单号
        new HttpUtil().doPost(tag, params, listener);
    }
    //订单列表
    public void orderlist(String u_id,ApiListener listener,int tag){
        String action = "orderlist";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("u_id", u_id);//用户id
        new HttpUtil().doPost(tag, params, listener);
    }



}
