/*
 * Shows the list of income ("+") or usage ("-") entries for one record whose id, type, date and
 * amount arrive as intent extras. A pull-to-refresh gesture, or the automatic refresh started in
 * requestData, calls onRefreshBegin, which picks the Publicity request for the type and tags it
 * with request code 0. onSuccess parses the code-0 response into the adapter and onError only ends
 * the refresh, so both paths stop the spinner. The header shows the date with an income/usage
 * label and the amount.
 */
package com.altenix.jiazhou.ui.publicity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PublicWelfareIncomeListAdapter;
import com.altenix.jiazhou.entity.PublicWelfareIncomeListBean;
import com.altenix.jiazhou.http.Publicity;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

//收益/使用明细
public class PublicWelfareIncomeListAty extends BaseAty implements PtrHandler {

    RecyclerView recyclerView;
    PtrFrameLayout ptrFrame;
    TextView nameTv;
    TextView priceTv;
    private PublicWelfareIncomeListAdapter madapter;
    private String mid = "";//id
    /**
     * Only "-" is labelled as usage; any other value is titled as income, but onRefreshBegin sends
     * a request only for exactly "+" or "-".
     */
    private String mtype = "+";//类型：+ 收益，- 使用
    private String mdate = "";//日期
    private String mprice = "";//金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            // Read here only to set the title; initData reads it again along with the other
            // extras.
            mtype = getIntent().getExtras().getString("type", "+");
        }
        mActionbar.setTitle("-".equals(mtype) ? "使用明细" : "收益明细");
    }

    @Override
    public void initData() {
        // Registering this class as handler routes pull gestures to checkCanDoRefresh and
        // onRefreshBegin below.
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id", "");
            mtype = getIntent().getExtras().getString("type", "+");
            mdate = getIntent().getExtras().getString("date", "");
            mprice = getIntent().getExtras().getString("price", "");
        }
        Log.d("lxm", "mid2=" + mid);
        // Without an id there is nothing to query, so the user is told and the screen is closed.
        if (TextUtils.isEmpty(mid)) {
            showToast("无效信息");
            onBackPressed();
        }
        nameTv.setText(mdate + ("-".equals(mtype) ? "使用" : "收益"));
        // The amount is placed in font/big markup so Html.fromHtml renders it larger in dark grey.
        String str = "<font color=\"#333333\"><big>" + mprice + "</big></font>";
        priceTv.setText(Html.fromHtml(str));
        madapter = new PublicWelfareIncomeListAdapter();
        madapter.setMtype(mtype);
        // The adapter shows this view whenever its data is empty, which onSuccess can cause by
        // passing an empty list.
        View view = getLayoutInflater().inflate(R.layout.empty_view, null);
        madapter.setEmptyView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(madapter);
    }

    @Override
    public void requestData() {
        // autoRefresh shows the header and calls onRefreshBegin, which sends the request.
        ptrFrame.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.public_welfare_income_list_aty;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only while the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        //收益明细
        if ("+".equals(mtype)) {
            // Request code 0 is what onSuccess and onError test to match this response.
            new Publicity().thisProfitDetail(mid, "", this, 0);
        } else if ("-".equals(mtype)) {
            //使用明细
            new Publicity().thisUseDetail(mid, "", this, 0);
        }
    }


    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            List<PublicWelfareIncomeListBean> one = AppJsonUtil.getArrayList(result, PublicWelfareIncomeListBean.class);
            // A null or empty parse result still replaces the data with an empty list, so old rows
            // go and the empty view appears.
            if (one != null && one.size() > 0) {
                madapter.setNewData(one);
            } else {
                madapter.setNewData(new ArrayList<PublicWelfareIncomeListBean>());
            }
            // Without refreshComplete the pull header would keep showing its loading state.
            ptrFrame.refreshComplete();
        }
        super.onSuccess(result, what);
    }

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
        // Ends the refresh on failure too, so a failed request does not leave the header stuck.
        if (what == 0) {
            ptrFrame.refreshComplete();
        }
    }
}
