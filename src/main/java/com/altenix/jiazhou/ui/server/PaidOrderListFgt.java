/*
 * Lists one tab's paid-service orders for the current user, filtered by the "status" argument set
 * by PaidOrderListAty. requestData shows a loading state and fetches with request code 0; later
 * onResume calls fetch again without it, so the list reloads when the user returns to it.
 * onSuccess replaces the list contents in place, and tapping an order opens PostItDetailsAty with
 * its sn.
 */
package com.altenix.jiazhou.ui.server;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PaidOrderListAdapter;
import com.altenix.jiazhou.entity.PaidOrderList;
import com.altenix.jiazhou.http.PaidService;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

//有偿服务 订单列表
public class PaidOrderListFgt extends BaseFgt {
    /**
     * False until the first onResume, which only sets it; each onResume after that refetches.
     */
    boolean isResume;
    private String state = "";
    RecyclerView recyclerView;
    private PaidOrderListAdapter adapter;
    /**
     * The same list instance is handed to the adapter and refilled in place on each response.
     */
    private List<PaidOrderList> list;

    @Override
    public void initData() {
        list = new ArrayList<>();
        // Arguments must be set before this runs; PaidOrderListAty always sets "status".
        state = getArguments().getString("status");
        adapter = new PaidOrderListAdapter(R.layout.item_paid_order, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Puts a 10dp gap in the app background colour between order cards.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10))
                .color(getResources().getColor(R.color.app_bg))
                .build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click gives the adapter that received it; its item is cast to the order type
                // to read the sn.
                PaidOrderList bean = (PaidOrderList) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("sn", bean.getSn());
                startActivity(PostItDetailsAty.class, bundle);
            }
        });

        View view = getActivity().getLayoutInflater().inflate(R.layout.empty_view, null);
        adapter.setEmptyView(view);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is the one onSuccess handles.
        new PaidService().orderlist(UserManger.getU_id(getActivity()), state, this, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isResume) {
            // Refreshes without showLoadingContent, so the current rows stay visible while
            // reloading.
            new PaidService().orderlist(UserManger.getU_id(getActivity()), state, this, 0);
        }
        isResume = true;

    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Clearing first makes each response replace the rows instead of adding to them.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, PaidOrderList.class));
            adapter.setNewData(list);
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.paid_order_list_fgt;
    }
}
