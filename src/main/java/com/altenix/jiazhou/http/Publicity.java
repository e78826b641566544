/*
 * Requests public disclosure data for an estate: a module list, the management fee, other notices
 * and expenses with their details, and maintenance fund figures. Each method builds its URL from
 * the base, the "Publicity" segment and the action, adds body fields, and hands off to a new
 * HttpUtil with the caller's listener and request code. mModule calls doGet; every other method
 * calls doPost. thisProfitDetail, thisUseDetail and maintenanceFund add time only when it is
 * non-empty.
 */
package com.altenix.jiazhou.http;

import android.text.TextUtils;
import android.util.Log;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Publicity {
    /**
     * Yields "Publicity", so manageEstate posts to .../Home/Publicity/manageEstate.
     */
    String module = this.getClass().getSimpleName();

    public void mModule(String uid, String hid,ApiListener apiListener, int request) {
        Log.d("lxm","uid="+uid);
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/module");
        params.addBodyParameter("uid",uid);
        params.addBodyParameter("hid",hid);
        // is_show is fixed at "1" on every call; this method gives callers no way to send another
        // value.
        params.addBodyParameter("is_show","1");
        HttpUtil httpUtils = new HttpUtil();
        // Uses doGet instead of doPost, although the fields were added with addBodyParameter like
        // everywhere else.
        httpUtils.doGet(request, params, apiListener);
    }

    // 公共管理费公示
    public void manageEstate(String estate_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/manageEstate");
        // The list and summary methods key by estate_id, while the two detail methods take only
        // the item's id.
        params.addBodyParameter("estate_id", estate_id);

        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 其他公示信息列表
     *
     * @param estate_id
     */
    public void otherPublicInfor(String estate_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/otherPublicInfor");
        params.addBodyParameter("estate_id", estate_id);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 其他公示详情
     */
    public void otherPublicInforDetail(String id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/otherPublicInforDetail");
        params.addBodyParameter("id", id);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 其他费用支出列表
     *
     * @param estate_id
     */
    public void welfareExpenditure(String estate_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/welfareExpenditure");
        params.addBodyParameter("estate_id", estate_id);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 其他费用支出详情
     *
     * @param id
     */
    public void welfareExpenditureDetail(String id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/welfareExpenditureDetail");
        params.addBodyParameter("id", id);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 本期盈利明细（点击进入明细列表）
     *
     * @param time 月份，为空时不提交
     */
    public void thisProfitDetail(String maintenance_fund_id, String time, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/thisProfitDetail");
        params.addBodyParameter("maintenance_fund_id", maintenance_fund_id);
        // TextUtils.isEmpty is true for both null and "", so time "" sends only
        // maintenance_fund_id and no time key at all. Any non-empty value is sent unchanged,
        // without a format check.
        if (!TextUtils.isEmpty(time))
            params.addBodyParameter("time", time);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 本期支出明细（点击进入明细列表）
     *
     * @param time 月份，为空时不提交
     */
    public void thisUseDetail(String maintenance_fund_id, String time, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/thisUseDetail");
        params.addBodyParameter("maintenance_fund_id", maintenance_fund_id);
        // Follows the same optional-time rule as thisProfitDetail; the two methods differ only in
        // the action name.
        if (!TextUtils.isEmpty(time))
            params.addBodyParameter("time", time);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 物业维修资金盈利，物业维修资金收入，物业维修资金支出
     *
     * @param time 月份，为空时不提交
     */
    public void maintenanceFund(String estate_id, String time, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/maintenanceFund");
        params.addBodyParameter("estate_id", estate_id);
        // Applies the same optional-time rule, but the request is keyed by estate_id instead of
        // maintenance_fund_id.
        if (!TextUtils.isEmpty(time))
            params.addBodyParameter("time", time);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }

    /**
     * 首页查看专项维修时间
     *
     * @param estate_id
     */
    public void queryMaintenanceFundByShow(String estate_id, ApiListener apiListener, int request) {
        RequestParams params = new RequestParams("http://api.example/Home/" + module + "/queryMaintenanceFundByShow");
        params.addBodyParameter("estate_id", estate_id);
        HttpUtil httpUtils = new HttpUtil();
        httpUtils.doPost(request, params, apiListener);
    }
}
