/*
 * Shows the current user's pending report orders in a list and opens a details screen for the
 * tapped row. requestData sends a request tagged with what 0. onSuccess appends the parsed orders
 * to list and refreshes the adapter. list must already be non-null (it is set in initData) when
 * onCreate builds the adapter, because the adapter and the click handler both work on that same
 * list object.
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
import com.altenix.jiazhou.http.Case;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.order.BaoshiOrderDetailsAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

public class WaitFixAty extends BaseAty {

    ListView listview;
    TextView tvEmptyView;
    private BaoshiOrderAdapter adapter;
    private List<BaoshiOrderInfo> list;

    @Override
    public int getLayoutId() {
        return R.layout.listview_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("待处理报事");
        // The adapter gets the very list object that onSuccess fills in place, so
        // notifyDataSetChanged shows new rows. If list pointed to a new object later, the adapter
        // would keep showing the old one.
        adapter = new BaoshiOrderAdapter(getContext(), list, R.layout.baoshi_order_item, this, "0");
        listview.setAdapter(adapter);
        // While list is empty, the list view shows tvEmptyView instead.
        listview.setEmptyView(tvEmptyView);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position indexes list directly, so the rows must match list one to one.
                bundle.putSerializable("info",list.get(position));
                startActivity(BaoshiOrderDetailsAty.class,bundle);
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The last argument 0 is the request tag that onSuccess checks to pick this response.
        new Case().HistoryCase(UserManger.getU_id(this), "0", this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {

            // Parsed orders are added after any rows already in list; nothing is cleared first.
            list.addAll(AppJsonUtil.getArrayList(result, BaoshiOrderInfo.class));
            adapter.notifyDataSetChanged();

        }
        // The base handler runs for every tag, after this screen's own update.
        super.onSuccess(result, what);
    }
}
