/*
 * Fragment form of the maintenance-fund screen: shows one community's fund usage for a chosen
 * month in a pull-to-refresh list. getInstance puts the community id into the arguments under
 * "id". initData reads it back, then sets up the list and the current month. Each refresh sends
 * request 0 with the id and mtime. Its reply fills the total and the list, and both reply paths
 * end the refresh.
 */
package com.altenix.jiazhou.ui.publicity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.MaintenancefundsAdapter;
import com.altenix.jiazhou.entity.MaintenancefundsBean;
import com.altenix.jiazhou.http.Publicity;
import com.altenix.jiazhou.ui.BaseFgt;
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

public class MaintenancefundsFgt extends BaseFgt implements PtrHandler {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    private MaintenancefundsAdapter madapter;
    private String mtime = "2021-08";
    private String hid = "";

    /**
     * Create the fragment here: initData reads the arguments without a null check, and a fragment
     * built any other way has none, so it fails there.
     */
    public static MaintenancefundsFgt getInstance(String id){

        MaintenancefundsFgt newInstance = new MaintenancefundsFgt();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);

        newInstance.setArguments(bundle);
        return newInstance;

    }


    @Override
    public void initData() {

        // An absent key yields the empty string, which is passed to the request unchanged.
        hid = getArguments().getString("id","");

        PtrInitHelper.initPtr(mContext, ptrFrame);
        // The handler must be set before requestData, since autoRefresh calls back into
        // onRefreshBegin to send the request.
        ptrFrame.setPtrHandler(this);

        madapter = new MaintenancefundsAdapter();
        View empty_view = getLayoutInflater().inflate(R.layout.empty_view, null);
        madapter.setEmptyView(empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(madapter);

        // Label and request month come from one Date, so they match. The label shows year and
        // month with Chinese characters, and the request uses yyyy-MM.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat timeformat = new SimpleDateFormat("yyyy年MM月");
        nameTv.setText(timeformat.format(date));
        mtime = format.format(date);


    }

    @Override
    public void requestData() {
        ptrFrame.autoRefresh();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.maintenancefunds_fgt;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        // A pull to refresh is accepted only while the list is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerView, view1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        new Publicity().maintenanceFund(hid, mtime, this, 0);
    }

    @OnClick({R.id.name_tv, R.id.price_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name_tv:
                getFormTime();
                break;

        }
    }

    private void getFormTime() {
        // Year and month columns only. A pick rewrites mtime and the label and starts a refresh,
        // which sends request 0 again for the new month.
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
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
                // If parsing gives null, nothing changes but the refresh still ends. If the data
                // is empty or missing, the list is cleared and the empty view shows.
                if (bean != null) {
                    priceTv.setText("使用￥" + bean.getTotal_price());
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        madapter.setNewData(bean.getData());
                    } else {
                        madapter.setNewData(new ArrayList());
                    }
                }
                ptrFrame.refreshComplete();
                break;
        }

        super.onSuccess(result, what);
    }


    @Override
    public void onError(String error, int what) {
        // Only request 0 is handled here; stopping the indicator lets the frame be pulled again.
        super.onError(error, what);
        switch (what) {
            case 0:
                ptrFrame.refreshComplete();
                break;
        }
    }
}
