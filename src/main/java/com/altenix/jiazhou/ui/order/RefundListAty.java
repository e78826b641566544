/*
 * Lists the user's orders fetched by Order.orderlist with the argument "6". requestData loads them
 * once behind a loading view, and onResume reloads them without one when the screen is shown
 * again, so changes made on other screens appear. onSuccess refreshes the list instance that the
 * OrderAdapter wraps.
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
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

public class RefundListAty extends BaseAty {

    TextView tvEmptyView;
    ListView listview;
    private List<OrderItem> list;
    private OrderAdapter adapter;
    private Order order;
    /**
     * Lets onResume skip its first call, leaving the first load to requestData, and reload on each
     * later call.
     */
    private boolean isResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("退款售后");
        listview.setEmptyView(tvEmptyView);
        adapter = new OrderAdapter(getContext(), list, R.layout.order_list_item, this);
        listview.setAdapter(adapter);
        // A ColorDrawable with no color set is transparent, so rows have no visible divider.
        listview.setDivider(new ColorDrawable());
    }

    @Override
    public void initData() {
        order = new Order();
        list = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isResume) {
            order.orderlist(UserManger.getU_id(this), "6", this, 0);
        }
        isResume = true;
    }

    @Override
    public void requestData() {
        showLoadingContent();
        order.orderlist(UserManger.getU_id(this), "6", this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Clear then addAll, so each reload replaces the rows; the adapter holds this same
            // list.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, OrderItem.class));
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_layout;
    }

}
