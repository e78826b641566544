/*
 * Lists the current user's household-service orders and opens one on tap. requestData asks
 * Jiazheng4 for orders by the user's u_id. onSuccess with what 0 parses the result as an array of
 * ServerOrderList and swaps it into the list the adapter shows. Tapping a row starts
 * ServerOrderDetailsAty with that order's sn.
 */
package com.altenix.jiazhou.ui.home.housekeeping;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ServerOrderListAdapter;
import com.altenix.jiazhou.entity.ServerOrderList;
import com.altenix.jiazhou.http.Jiazheng4;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 家政订单列表
 */
public class ServerOrderListAty extends BaseAty {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.server_order_list_aty)
    RelativeLayout serverOrderListAty;
    /**
     * Shared with the adapter; onSuccess clears and refills it rather than assigning a new list.
     */
    private List<ServerOrderList> list;
    private ServerOrderListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("家政订单");
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new ServerOrderListAdapter(R.layout.item_server_order_list, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServerOrderList item = (ServerOrderList) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The key is "o_id" but the value is the order's sn; ServerOrderDetailsAty reads
                // this key and sends the value to orderDetail.
                bundle.putString("o_id", item.getSn());
                startActivity(ServerOrderDetailsAty.class, bundle);
            }
        });

        // Puts a 10 dp gap in the app background colour between order rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10))
                .color(getResources().getColor(R.color.app_bg))
                .build());
        View empty_view = getLayoutInflater().inflate(R.layout.empty_view, null);
        // Shown whenever the list is empty, including after a response with no orders.
        adapter.setEmptyView(empty_view);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Jiazheng4().orderlist(UserManger.getU_id(this), this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                list.clear();
                // Each response replaces the whole list, so a repeated request shows only the
                // latest result.
                list.addAll(AppJsonUtil.getArrayList(result, ServerOrderList.class));
                adapter.setNewData(list);
                break;
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.server_order_list_aty;
    }
}
