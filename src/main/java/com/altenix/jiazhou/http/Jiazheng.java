/*
 * Client calls for a cleaning-service order flow under the "Jiazheng" URL segment. Each method
 * creates a fresh RequestParams for base + urls + "/" + action name, adds its string arguments as
 * body fields under fixed keys, and posts through a new HttpUtil, so results reach the caller only
 * through the listener, under the caller's tag. The class holds no state besides urls, so one
 * instance can serve any number of calls in any order. Nothing here carries calHour's result into
 * calPrice; the caller passes hours itself.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Jiazheng {
    /**
     * Evaluates to "Jiazheng" here; a subclass would get its own simple name and so a different
     * URL segment.
     */
    String urls=getClass().getSimpleName().toString();

    /**
     * 获取服务类型
     *
     * @param listener
     * @param tag
     */
    public void getServiceType(ApiListener listener, int tag) {
        String url = "getServiceType";
        // The URL is plain concatenation, e.g. ".../Home/Jiazheng/getServiceType"; each action
        // string must match the server's action name exactly.
        RequestParams params = new RequestParams("http://app.example/Home/" + urls + "/" + url);
        new HttpUtil().doPost(tag, params, listener);
    }

    /**
     * 计算所需人员和时间
     * @param room_num     单间数
     * @param toilet_num   卫生间数
     * @param listener
     * @param tag
     */
    public void calHour(String room_num,String toilet_num,ApiListener listener,int tag){
        String url ="calHour";
        RequestParams params = new RequestParams("http://app.example/Home/" + urls + "/" + url);
        // Both counts travel as strings; no parsing or range check happens here, so any validation
        // rests with the server.
        params.addBodyParameter("room_num",room_num);
        params.addBodyParameter("toilet_num",toilet_num);
        new HttpUtil().doPost(tag, params, listener);
    }
    //获取价格
    public void calPrice(String type_id,String hours,ApiListener listener,int tag){
        String url ="calPrice";
        RequestParams params = new RequestParams("http://app.example/Home/" + urls + "/" + url);
        params.addBodyParameter("type_id",type_id);
        // hours is forwarded exactly as the caller gives it; this method does not fetch it from
        // calHour.
        params.addBodyParameter("hours",hours);
        new HttpUtil().doPost(tag, params, listener);
    }
    /**
     * 下单
     *
     * @param   service_type  服务类型id
     * @param   total_price  价格
     * @param   service_num   服务次数
     * @param   linkman      联系人姓名
     * @param   toilet_num   卫生间数
     * @param   door_time   上门时间
     * @param   linktel      联系电话
     * @param   linkaddr    房间地址
     * @param   u_id          用户id
     * @param tag
     * @param listener
     */
    public void placeOrder(String service_type, String total_price, String service_num, String room_num,
                           String linkman,String toilet_num,String door_time,String linktel,String linkaddr,
                            String u_id,ApiListener listener, int tag) {
        String url = "placeOrder";
        RequestParams params = new RequestParams("http://app.example/Home/" + urls + "/" + url);
        // Fields are added in a different order from the parameter list; the keys, not the order,
        // identify each value, so reordering these lines is harmless, but swapping two String
        // arguments at a call site would not be caught by the compiler.
        params.addBodyParameter("service_type", service_type);
        params.addBodyParameter("service_num", service_num);
        params.addBodyParameter("total_price", total_price);
        params.addBodyParameter("room_num", room_num);
        params.addBodyParameter("linkman", linkman);
        params.addBodyParameter("toilet_num", toilet_num);
        params.addBodyParameter("door_time", door_time);
        params.addBodyParameter("linktel", linktel);
        params.addBodyParameter("linkaddr", linkaddr);
        params.addBodyParameter("u_id", u_id);

        new HttpUtil().doPost(tag, params, listener);
    }
    /**
     * 融e家政订单列表
     * @param u_id 用户id
     * @param listener
     * @param tag
     */
    public void orderlist(String u_id,ApiListener listener, int tag) {
        String url = "orderlist";
        RequestParams params = new RequestParams("http://app.example/Home/" + urls + "/" + url);
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(tag, params, listener);
    }

    /**
     * 融e家政订单详情
     * @param o_id 订单号
     * @param listener
     * @param tag
     */
    public void orderDetail(String o_id,ApiListener listener, int tag) {
        String url = "orderDetail";
        RequestParams params = new RequestParams("http://app.example/Home/" + urls + "/" + url);
        // Identifies the order by o_id, whereas checkPaid identifies it by sn.
        params.addBodyParameter("o_id", o_id);
        new HttpUtil().doPost(tag, params, listener);
    }
    /**
     * 融e家政订单 查看是否需要支付
     * @param sn 订单号
     * @param listener
     * @param tag
     */
    public void checkPaid(String sn,ApiListener listener, int tag) {
        String url = "checkPaid";
        RequestParams params = new RequestParams("http://app.example/Home/" + urls + "/" + url);
        params.addBodyParameter("sn", sn);
        new HttpUtil().doPost(tag, params, listener);
    }

}
