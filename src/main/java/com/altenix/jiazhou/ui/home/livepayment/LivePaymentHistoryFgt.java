/*
 * Lists history payment records in a RecyclerView with 10dp dividers. The hosting activity first
 * calls setType with the tab type and id, then later calls setDate with a date range. Only a
 * type-0 fragment sends a request, passing the user id, the range, the id, this fragment as the
 * callback and request code 0. onSuccess replaces the list with the parsed PaymentInfo entries,
 * while onError empties it. Both act only on code 0 and then defer to the base class. setDate and
 * the callbacks rely on the list and adapter created in onActivityCreated.
 */
package com.altenix.jiazhou.ui.home.livepayment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.LivePaymentHistoryAdapter;
import com.altenix.jiazhou.entity.PaymentInfo;
import com.altenix.jiazhou.http.Wuyepay;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Descrp: 历史缴费记录
 */
public class LivePaymentHistoryFgt extends BaseFgt {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<PaymentInfo> list;
    private LivePaymentHistoryAdapter adapter;
    private int type;
    private String mid;

    /**
     * Must be called before setDate, because type decides whether setDate requests anything. An
     * unset type is 0.
     */
    public void setType(int type,String mid) {
        this.type = type;
        this.mid = mid;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.live_payment_history_fgt;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter shares this list instance. The callbacks clear and refill it, then pass it
        // back to setNewData.
        list = new ArrayList<>();
        adapter = new LivePaymentHistoryAdapter(R.layout.item_live_payment_history, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtils.dp2px(getContext(), 10)).color(getResources().getColor(R.color.app_bg)).build());
    }

    @Override
    public void onSuccess(String result, int what) {
        // Code 0 is the chargeHistory request sent by setDate. Other codes go straight to the base
        // handler.
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, PaymentInfo.class));
            adapter.setNewData(list);
        }
        super.onSuccess(result, what);
    }

    @Override
    public void onError(String error, int what) {
        if (what == 0) {
            list.clear();
            adapter.setNewData(list);
        }
        super.onError(error, what);
    }

    public void setDate(String date_from, String date_to) {
        // For type 1 the range is ignored, so that tab's list stays empty here.
        if (type == 0) {
            showLoadingDialog();
            new Wuyepay().chargeHistory(UserManger.getU_id(getContext()), date_from, date_to, mid, this, 0);
        }
    }
}
