/*
 * Wraps the order and refund actions: listing, detail, cancel, receipt confirmation, logistics
 * lookup, reviews and refund requests. Each method builds RequestParams from the base URL, the
 * "Order" segment and the action, and adds its arguments as body fields. It then posts through a
 * new HttpUtil, passing the caller's listener and request code through untouched. Methods that
 * upload images spread a List<File> over numbered fields and add a fixed device value of
 * "android". refundDetail and cancelRefund take the same o_id and branch_id pair that
 * applyAfFaHuoSingel submits.
 */
package com.altenix.jiazhou.http;

import android.util.Log;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;
import com.peldevan.android.frame.utils.ListUtils;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

public class Order {
    /**
     * getSimpleName gives "Order" here, so orderlist posts to .../Home/Order/orderlist.
     */
    String module = this.getClass().getSimpleName();

    /**
     * 我的订单 订单列表
     *
     * @param u_id
     * @param status
     *     all待支付：未付款 nofh:待发货 havefh已发货 sh:已收货
     *      refunds：退款订单 pj：评价
     */
    public void orderlist(String u_id, String status, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/orderlist");
        params.addBodyParameter("u_id", u_id);
        // status is sent exactly as given; nothing checks it against the values listed above, so
        // an unknown value reaches the server unchanged.
        params.addBodyParameter("status", status);
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 我的订单 订单详情
     *
     * @param o_id
     */
    public void orderDetail(String o_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/orderDetail");
        params.addBodyParameter("o_id", o_id);
        // Logs the full request address under tag "result" before sending; no other method in this
        // class does so.
        Log.i("result", "请求地址" + params.getUri());
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }

    /**
     *取消订单
     * @param o_id
     */
    public void cancelOrder(String o_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/cancelOrder");
        params.addBodyParameter("o_id", o_id);
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 确认收货
     *
     * @param o_id
     *            订单id
     * @param u_id
     */
    public void sureReceived(String o_id, String u_id, ApiListener apiListener, int request) {
        // Sends both o_id and u_id, whereas cancelOrder sends only o_id.
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/sureReceived");
        params.addBodyParameter("o_id", o_id);
        params.addBodyParameter("u_id", u_id);
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 查询订单的物流状态
     *
     * @param sn
     */
    public void orderStatus(String sn, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/orderStatus");
        // Identifies the order by sn rather than by o_id, unlike the other order methods here.
        params.addBodyParameter("sn", sn);
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 待评价页面
     *
     * @param o_id
     * @param u_id
     */
    public void orderPjPage(String o_id, String u_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/orderPjPage");
        params.addBodyParameter("o_id", o_id);
        params.addBodyParameter("u_id", u_id);
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }

    /**
     *  待商品评价，p_imgs是评价图片
     * @param p_content
     * @param p_imgs
     * @param p_star
     * @param u_id
     * @param g_id
     * @param o_id
     */
    public void commitGoodsPj(String p_content, List<File> p_imgs, String p_star, String u_id,
                              String g_id, String o_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/commitGoodsPj");
        params.addBodyParameter("p_content", p_content);
        // Each file gets its own key built from its index, so two images become p_imgs0 and
        // p_imgs1 rather than one repeated p_imgs key. The loop bound comes from ListUtils.getSize
        // instead of size().
        for (int i = 0; i < ListUtils.getSize(p_imgs); i++) {
            params.addBodyParameter("p_imgs"+i, p_imgs.get(i));
        }
        params.addBodyParameter("p_star", p_star);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("g_id", g_id);
        params.addBodyParameter("o_id", o_id);
        // The fixed value "android" goes under device, as it does in applyAfFaHuoAll and
        // applyAfFaHuoSingel.
        params.addBodyParameter("device", "android");
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 待服务评价
     *
     * @param o_id
     * @param u_id
     * @param taidu
     * @param xiaolv
     * @param zhiliang
     */
    public void orderPj(String o_id, String u_id, String taidu, String xiaolv,
                        String zhiliang, ApiListener apiListener, int request) {
        // The three rating fields taidu, xiaolv and zhiliang are sent as plain Strings; no range
        // or format is checked here.
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/orderPj");
        params.addBodyParameter("o_id", o_id);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("taidu", taidu);
        params.addBodyParameter("xiaolv", xiaolv);
        params.addBodyParameter("zhiliang", zhiliang);
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 申请退款
     *
     * @param o_id
     * @param tui_reason
     * @param tui_money
     * @param tui_desc
     */
    public void applyBfFaHuo(String o_id, String tui_reason, String tui_money, String tui_desc, ApiListener apiListener, int request) {
        // Sends only the order id and the three refund text fields, with no images, device or
        // status, unlike the two after-shipment refund methods.
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/applyBfFaHuo");
        params.addBodyParameter("o_id", o_id);
        params.addBodyParameter("tui_reason", tui_reason);
        params.addBodyParameter("tui_money", tui_money);
        params.addBodyParameter("tui_desc", tui_desc);
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }



    /**
     * 发货后整单退款 理由 tui_reason 退款金额tui_money 退款说明tui_desc 退款类型 tui_type
     * 退款退货状态tui_reiceve_status 物流方式tui_way
     */
    public void applyAfFaHuoAll(String tui_reason, String tui_money, String
            tui_desc, String tui_type, String
            tui_reiceve_status, String tui_way, List<File> tui_imgs, String o_id,String status, ApiListener apiListener, int request) {


        // Nine positional arguments come before the listener, and most are Strings, so passing two
        // in swapped order compiles and is posted as it is.
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/applyAfFaHuoAll");
        params.addBodyParameter("device", "android");
        params.addBodyParameter("tui_reason", tui_reason);
        params.addBodyParameter("tui_money", tui_money);
        params.addBodyParameter("tui_desc", tui_desc);
        params.addBodyParameter("tui_type", tui_type);
        params.addBodyParameter("tui_reiceve_status", tui_reiceve_status);
        params.addBodyParameter("tui_way", tui_way);
        // size() is called directly, so tui_imgs must not be null or a NullPointerException is
        // thrown before anything is sent. An empty list adds no image fields, and three files
        // produce tui_imgs0, tui_imgs1 and tui_imgs2.
        for (int i = 0; i < tui_imgs.size(); i++) {
            params.addBodyParameter("tui_imgs" + i, tui_imgs.get(i));
        }
        params.addBodyParameter("o_id", o_id);
        params.addBodyParameter("status", status);
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);

    }
    /**
     * 发货后单品退款 理由 tui_reason 退款金额tui_money 退款说明tui_desc 退款类型 tui_type
     * 退款退货状态tui_reiceve_status 物流方式tui_way
     */
    public void applyAfFaHuoSingel(String tui_reason, String tui_money, String
            tui_desc, String tui_type, String tui_reiceve_status, String tui_way,List<File> tui_imgs,
                                   String o_id, String branch_id,String status, ApiListener apiListener, int request) {


        // Uses the same fields and image numbering as applyAfFaHuoAll, with branch_id added before
        // status; tui_imgs must likewise be non-null.
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/applyAfFaHuoSingel");
        params.addBodyParameter("device", "android");
        params.addBodyParameter("tui_reason", tui_reason);
        params.addBodyParameter("tui_money", tui_money);
        params.addBodyParameter("tui_desc", tui_desc);
        params.addBodyParameter("tui_type", tui_type);
        params.addBodyParameter("tui_reiceve_status", tui_reiceve_status);
        params.addBodyParameter("tui_way", tui_way);
        for (int i = 0; i < tui_imgs.size(); i++) {
            params.addBodyParameter("tui_imgs" + i, tui_imgs.get(i));
        }
        params.addBodyParameter("o_id", o_id);
        params.addBodyParameter("branch_id", branch_id);
        params.addBodyParameter("status", status);
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 退款详情
     *
     * @param o_id
     * @param branch_id 作为 h_id 提交
     */
    public void refundDetail(String o_id, String branch_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/refundDetail");
        params.addBodyParameter("o_id", o_id);
        params.addBodyParameter("h_id", branch_id);
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 取消退款
     *
     * @param o_id
     * @param branch_id
     */
    public void cancelRefund(String o_id, String branch_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/cancelRefund");
        params.addBodyParameter("o_id", o_id);
        // The same value goes out under branch_id here, not under h_id as in refundDetail, so the
        // two calls use different keys for one argument.
        params.addBodyParameter("branch_id", branch_id);
            HttpUtil httpUtils = new HttpUtil();
            httpUtils.doPost(request, params, apiListener);
    }
}
