/*
 * Shows one type of the user's orders in a list and lets the user cancel an order or confirm
 * receipt from the adapter. requestData loads the list with request code 0, and onResume reloads
 * it on each resume after the first. The adapter calls adapterInfotoActiity with the chosen item
 * and an action code, which sends request 1 (cancel) or 2 (confirm receipt). onSuccess switches on
 * the same codes, so each request code must match its handling branch there.
 */
package com.altenix.jiazhou.ui.order;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.OrderAdapter;
import com.altenix.jiazhou.entity.OrderItem;
import com.altenix.jiazhou.http.Order;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

public class OrderListFgt extends BaseFgt {

    ListView listview;
    TextView tvEmpty;
    private OrderAdapter adapter;
    private List<OrderItem> list;
    private Order order;
    private String type;
    /**
     * False until the first onResume has run, so that first resume skips the reload and leaves the
     * initial load to requestData.
     */
    private boolean isResume;
    /**
     * Item of the last adapter action; the replies for codes 1 and 2 act on whatever it holds when
     * they arrive.
     */
    private OrderItem orderItem;


    /**
     * With no arguments set, getArguments() is null in initData and type stays null.
     */
    public OrderListFgt() {
    }
    public OrderListFgt(String type) {
        this.type = type;
        // Also kept in the arguments, so a fragment that the system recreates lists the same type.
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new OrderAdapter(getContext(),list,R.layout.order_list_item,this);
        listview.setAdapter(adapter);
        // An empty ColorDrawable is drawn as the divider, so no visible line separates rows.
        listview.setDivider(new ColorDrawable());
        listview.setEmptyView(tvEmpty);
    }

    @Override
    public void adapterInfotoActiity(Object data, int what) {
        super.adapterInfotoActiity(data, what);
        orderItem = (OrderItem) data;
        // Action 0 cancels and action 1 confirms receipt; any other value only stores the item.
        if (what == 0) {
            showLoadingDialog();
            order.cancelOrder(orderItem.getO_id(),this,1);
        } else if (what == 1) {
            showLoadingDialog();
            order.sureReceived(orderItem.getO_id(), UserManger.getU_id(getContext()),this,2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isResume) {
            order.orderlist(UserManger.getU_id(getActivity()), type, this, 0);
        }
        isResume = true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.order_list_fgt;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        list = new ArrayList<>();
        order = new Order();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        order.orderlist(UserManger.getU_id(getActivity()), type, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Clear and refill rather than assign a new list, because the adapter keeps a
            // reference to this same list instance.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result,OrderItem.class));
            adapter.notifyDataSetChanged();
        }else if(what==1){
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            list.remove(orderItem);
            adapter.notifyDataSetChanged();
        }else if(what==2){
            // Updates the stored item in place and redraws, without asking the server for the list
            // again.
            orderItem.setStatus("4");
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(result, what);
    }

}
