/*
 * Shows the maintenance-fund usage of one community for one month in a pull-to-refresh list. The
 * community id comes from the "hid" intent extra. The month comes from mtime, which initData sets
 * to the current month and the picker replaces. A refresh starts from a pull, from requestData or
 * from picking a month, and each one sends request 0 with both values. Its reply fills the total
 * text and the list, and both the success and the error path end the refresh indicator.
 */
package com.altenix.jiazhou.ui.publicity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.MaintenancefundsAdapter;
import com.altenix.jiazhou.entity.MaintenancefundsBean;
import com.altenix.jiazhou.http.Publicity;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.DateTool;
import com.altenix.jiazhou.utils.PtrInitHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;

public class MaintenancefundsAty extends BaseAty implements PtrHandler {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    private MaintenancefundsAdapter madapter;
    /**
     * Month in yyyy-MM form, sent as the request parameter; initData overwrites this initial value
     * with the current month.
     */
    private String mtime = "2021-08";
    private String hid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("维修基金");
    }


    @Override
    public void initData() {
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        if (getIntent().getExtras() != null) {
            hid = getIntent().getExtras().getString("hid", "");
        }
        if (TextUtils.isEmpty(hid)) {
            showToast("小区id错误");
            onBackPressed();
        }

        madapter = new MaintenancefundsAdapter();
        // Shown by the adapter whenever its data list is empty.
        View empty_view = getLayoutInflater().inflate(R.layout.empty_view, null);
        madapter.setEmptyView(empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(madapter);

        // The same instant is formatted twice, for the label (year-month with Chinese characters)
        // and for the request (yyyy-MM), so the label and the query start on the same month.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat timeformat = new SimpleDateFormat("yyyy年MM月");
        nameTv.setText(timeformat.format(date));
        mtime = format.format(date);


    }

    @Override
    public void requestData() {
        // autoRefresh leads to onRefreshBegin, which sends the request, so it relies on hid and
        // mtime already being set in initData.
        ptrFrame.autoRefresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.maintenancefunds_aty;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        // A pull is accepted only when the list cannot scroll further up; otherwise the gesture
        // scrolls the list.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerView, view1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Request code 0 is what onSuccess and onError match to handle this reply.
        new Publicity().maintenanceFund(hid, mtime, this, 0);
    }

    @OnClick({R.id.name_tv, R.id.price_tv})
    public void onViewClicked(View view) {
        // Only name_tv has a case; a click on price_tv also reaches this method and does nothing.
        switch (view.getId()) {
            case R.id.name_tv:
                getFormTime();
                break;

        }
    }

    private void getFormTime() {
        // The picker shows only year and month columns, per the first two true flags in setType. A
        // selection writes mtime and the label in the same two formats as initData and then
        // refreshes for the new month.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                mtime = DateTool.dateToStr(date, "yyyy-MM");
                String time = DateTool.dateToStr(date, "yyyy年MM月");
                nameTv.setText(time);
                ptrFrame.autoRefresh();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).build();
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
        pvTime.show();

    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                MaintenancefundsBean bean = AppJsonUtil.getObject(result, MaintenancefundsBean.class);
                // A null parse result leaves the total and the list unchanged. A missing or empty
                // data list is replaced by a new empty one so the empty view appears.
                if (bean != null) {
                    priceTv.setText("使用￥" + bean.getTotal_price());
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        madapter.setNewData(bean.getData());
                    } else {
                        madapter.setNewData(new ArrayList());
                    }
                }
                // Runs for a null bean too, so the indicator stops for every successful reply to
                // request 0.
                ptrFrame.refreshComplete();
                break;
        }

        super.onSuccess(result, what);
    }

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
        switch (what) {
            case 0:
                ptrFrame.refreshComplete();
                break;
        }
    }
}
