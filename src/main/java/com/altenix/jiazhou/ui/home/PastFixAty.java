/*
 * Lists past report orders for one housing estate. The adapter wraps the same list object that
 * onSuccess fills, so adding items and notifying the adapter is enough to show new rows.
 * requestData reads the estate from the intent and requests its records for the current user with
 * code 0. Tapping a row opens BaoshiOrderDetailsAty with that row's order.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.BaoshiOrderAdapter;
import com.altenix.jiazhou.entity.BaoshiOrderInfo;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.http.Case;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.order.BaoshiOrderDetailsAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PastFixAty extends BaseAty {
    ListView listview;
    TextView tvEmptyView;
    private List<BaoshiOrderInfo> list;
    private BaoshiOrderAdapter adapter;
    HousingEstate info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("历史报事");
        // The adapter gets the list itself, not a copy of its contents. This depends on initData
        // having assigned list before this line runs.
        adapter = new BaoshiOrderAdapter(getContext(), list, R.layout.baoshi_order_item, this, "3");

        listview.setAdapter(adapter);
        listview.setEmptyView(tvEmptyView);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter shows, so the tapped row and the
                // order passed on always match.
                bundle.putSerializable("info", (Serializable) list.get(position));
                startActivity(BaoshiOrderDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_layout;
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
    }

    @Override
    public void requestData() {
        // Read again on each request. getH_id requires the "info" extra to be present.
        info = (HousingEstate) getIntent().getSerializableExtra("info");
        showLoadingContent();
        new Case().lishiCase(UserManger.getU_id(this), info.getH_id(), this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                // Parsed orders are appended to the rows already there rather than replacing them.
                list.addAll(AppJsonUtil.getArrayList(result, BaoshiOrderInfo.class));
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, what);
    }
}
