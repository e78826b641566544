/*
 * Lists one user's payment records in a ListView, with a text view shown when the list is empty.
 * initData creates the backing list and the Wuyepay client, requestData fetches the records, and
 * onSuccess replaces the list contents. It then refreshes the adapter that onActivityCreated
 * attached to that same list instance.
 */
package com.altenix.jiazhou.ui.order;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PaymentAdapter;
import com.altenix.jiazhou.entity.PaymentInfo;
import com.altenix.jiazhou.http.Wuyepay;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryFgt extends BaseFgt {

    TextView tvEmptyView;
    ListView listview;
    private List<PaymentInfo> list;
    private PaymentAdapter adapter;
    /**
     * Set by the hosting activity through setType before the fragment is shown; the two pages use
     * 0 and 1.
     */
    private int type;
    private Wuyepay wuyepay;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter wraps list itself, so the clear and addAll in onSuccess change what it shows
        // without a new adapter.
        adapter = new PaymentAdapter(getContext(), list, R.layout.payment_history_item, this);
        listview.setAdapter(adapter);
        listview.setEmptyView(tvEmptyView);
    }


    @Override
    public void initData() {
        list = new ArrayList<>();
        wuyepay = new Wuyepay();
    }

    @Override
    public void requestData() {
        // A request is sent only for type 0. The three empty strings go in the middle arguments,
        // and 0 is the request code that onSuccess matches.
        if (type == 0) {
            showLoadingContent();
            wuyepay.chargeHistory(UserManger.getU_id(getContext()), "", "", "", this, 0);
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Clearing first makes a repeated response replace the rows rather than append to
            // them.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, PaymentInfo.class));
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.listview_layout;
    }
}
