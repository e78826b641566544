/*
 * Wraps five payment-related server actions under the Wuyepay path: listing unpaid charges,
 * fetching charge history for a time range, creating an order in two forms, and checking by sn.
 * Each method fills an xUtils RequestParams with string body fields and posts it through a new
 * HttpUtil. Replies come back only through the ApiListener, identified by wha. Nothing is cached
 * between calls, so the caller decides the order.
 */
package com.altenix.jiazhou.http;

import android.util.Log;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Wuyepay {
    private String module = getClass().getSimpleName();

    //未缴费列表
    public void noChargeList(String u_id, String he_id,String block_id,String house_id ,String chargelist_group,ApiListener l,int wha) {
        // The five filters are added in a different order from the parameter list, with house_id
        // sent last.
        RequestParams params = new RequestParams("https://server.example/Home/" + module + "/noChargeList");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("he_id", he_id);
        params.addBodyParameter("block_id", block_id);
        params.addBodyParameter("chargelist_group", chargelist_group);
        params.addBodyParameter("house_id", house_id);
        Log.e("u_id", u_id);
        Log.e("he_id", he_id);
        Log.e("block_id", block_id);
        Log.e("chargelist_group", chargelist_group);
        Log.e("house_id", house_id);
        new HttpUtil().doPost(wha, params, l);
    }

    //缴费历史
    public void chargeHistory(String u_id,String startTime, String endTime,String h_id,ApiListener l,int wha) {
        // Logs all four inputs on one line before the request is built; startTime and endTime are
        // passed on unparsed, so their format must match what the server expects.
        Log.e("lxm","u_id=" + u_id +"  startTime=" + startTime + "   endTime=" + endTime + "  h_id=" +h_id);

        RequestParams params = new RequestParams("https://server.example/Home/" + module + "/chargeHistory");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("startTime", startTime);
        params.addBodyParameter("endTime", endTime);
        params.addBodyParameter("h_id", h_id);
        new HttpUtil().doPost(wha, params, l);
    }

    //缴费接口
    public void addOrder(String chargeIdList, String money, String detail, String u_id,String owner_name, ApiListener l, int wha) {

        // chargeIdList and money are sent as preformatted strings, for example money "12.50"; no
        // conversion or validation happens here.
        RequestParams params = new RequestParams("https://server.example/Home/" + module + "/addOrder");
        params.addBodyParameter("chargeIdList", chargeIdList);
        params.addBodyParameter("money", money);
        params.addBodyParameter("detail", detail);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("owner_name", owner_name);
        new HttpUtil().doPost(wha, params, l);
    }

    /**
     *@param chargeIdList    支付的费用id
     *@param money   支付的费用
     *@param detail  支付的明细
     *@param u_id
     *@param owner_name
     *@param he_id
     *@param wha
     *@param l
     */
    public void addOrder2(String chargeIdList, String money, String detail, String u_id,String owner_name,String score,String he_id,String late_status,String house_id, ApiListener l,int wha) {

        // Adds score, he_id, late_status and house_id to the addOrder fields and posts them to a
        // separate addOrder2 action rather than to addOrder.
        RequestParams params = new RequestParams("https://server.example/Home/" + module + "/addOrder2");
        params.addBodyParameter("chargeIdList", chargeIdList);
        params.addBodyParameter("money", money);
        params.addBodyParameter("detail", detail);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("owner_name", owner_name);
        params.addBodyParameter("score",score);
        params.addBodyParameter("he_id",he_id);
        params.addBodyParameter("late_status",late_status);
        params.addBodyParameter("house_id", house_id);
        Log.e("late_status",late_status);
        new HttpUtil().doPost(wha, params, l);
    }

    /**
     * Posts only sn to checkPaid; the result reaches the caller solely through the ApiListener.
     */
    public void checkPaid(String  sn, ApiListener l, int wha) {

        RequestParams params = new RequestParams("https://server.example/Home/" + module + "/checkPaid");
        params.addBodyParameter("sn", sn);

        new HttpUtil().doPost(wha, params, l);
    }
}
