/*
 * Lists the current user's report history requested with status "2" and opens the detail screen
 * for a tapped row. initData creates the backing list, and onActivityCreated builds the adapter
 * over it with the "state" argument. requestData sends the request with code 0. Unlike the other
 * two list fragments, onSuccess clears the list before adding, so each reply replaces the rows.
 */
package com.altenix.jiazhou.ui.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.BaoshiOrderAdapter;
import com.altenix.jiazhou.entity.BaoshiOrderInfo;
import com.altenix.jiazhou.http.Case;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我是作废订单
 */

public class BaoshiOrderZFFgt extends BaseFgt {


    ListView listview;
    TextView emptyView;


    /**
     * The adapter and onSuccess share this one instance, so it must not be replaced after the
     * adapter is built.
     */
    private List<BaoshiOrderInfo> list;


    private BaoshiOrderAdapter adapter;

    private String state;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        state = getArguments().getString("state");

        // Logs the received state under the tag "result".
        Log.i("result", "state::::" + state);

        listview.setEmptyView(emptyView);

        adapter = new BaoshiOrderAdapter(getContext(), list, R.layout.baoshi_order_item, BaoshiOrderZFFgt.this, state);

        listview.setAdapter(adapter);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();

                // The row's item goes into the Bundle under "info" for BaoshiOrderDetailsAty.
                bundle.putSerializable("info", (Serializable) list.get(position));

                startActivity(BaoshiOrderDetailsAty.class, bundle);

            }
        });

    }

    @Override
    public void initData() {


        list = new ArrayList<>();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.baoshi_order_fgt;
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void requestData() {
        showLoadingContent();


        // "2" is the status sent for this tab, and 0 is the request code checked in onSuccess.
        new Case().HistoryCase(UserManger.getU_id(getActivity()), "2", this, 0);

    }

    @Override
    public void onSuccess(String result, int what) {


        switch (what) {
            case 0:
                // If the reply contains no items, the list ends up empty and the ListView shows
                // emptyView.
                list.clear();

                list.addAll(AppJsonUtil.getArrayList(result, BaoshiOrderInfo.class));

                adapter.notifyDataSetChanged();
                break;

        }

        // The base class handling runs only after the rows are refreshed.
        super.onSuccess(result, what);
    }


}
