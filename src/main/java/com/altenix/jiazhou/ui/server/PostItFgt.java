package com.altenix.jiazhou.ui.server;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PaidOrderListAdapter;
import com.altenix.jiazhou.entity.PaidOrderList;
import com.altenix.jiazhou.http.PaidService;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of PostItAty: the user's paid-service orders of every status, each opening
 * PostItDetailsAty by its sn. PostItAty hands it no arguments, so every page lists the same.
 */
public class PostItFgt extends BaseFgt {
    RecyclerView recyclerView;
    private PaidOrderListAdapter adapter;
    private List<PaidOrderList> list;

    @Override
    public int getLayoutResId() {
        return R.layout.paid_order_list_fgt;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new PaidOrderListAdapter(R.layout.item_paid_order, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("sn", ((PaidOrderList) adapter.getItem(position)).getSn());
                startActivity(PostItDetailsAty.class, bundle);
            }
        });
        adapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.empty_view, null));
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new PaidService().orderlist(UserManger.getU_id(getActivity()), "", this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, PaidOrderList.class));
            adapter.setNewData(list);
        }
        super.onSuccess(result, what);
    }
}
