/*
 * Shows the user's balance entries in a list and opens a detail screen for a tapped entry.
 * initData creates the shared list and the User requester. onCreate hands that list to a
 * BalanceAdapter. requestData asks for the entries with request tag 0, and onSuccess replaces the
 * list contents and refreshes the adapter. A tap stores the tapped BalacneInfo under "info" and
 * picks the detail screen by its type.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.BalanceAdapter;
import com.altenix.jiazhou.entity.BalacneInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细
 */
public class BalanceMingxiAty extends BaseAty implements AdapterView.OnItemClickListener {

    ListView listview;
    TextView tvEmptyView;


    private BalanceAdapter adapter;
    private List<BalacneInfo> list;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActionbar.setTitle("余额明细");

        // The adapter wraps the same list object that onSuccess clears and refills, so list must
        // already exist here. Assigning a new list instead of changing this one would leave the
        // adapter showing stale rows.
        adapter = new BalanceAdapter(this, list, R.layout.mine_wallet_balance_item,this);

        // tvEmptyView is shown whenever the adapter has no rows, including before the first
        // response arrives.
        listview.setEmptyView(tvEmptyView);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_wallet_balacne_mingxie_aty;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        user = new User();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        user.balanceList(UserManger.getU_id(this), this, 0);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        Bundle bundle  = new Bundle();
        BalacneInfo info = adapter.getItem(position);
        bundle.putSerializable("info",info);
        // Type "1" opens the recharge details, "2" the refund details, and any other value the
        // consumption details. Each screen reads the entry back under the same "info" key.
        if(info.getType().equals("1"))
            startActivity(ChongzhiDetailsAty.class,bundle);
        else if(info.getType().equals("2"))
            startActivity(TuikuanDetailsAty.class,bundle);
        else
            startActivity(ConsumptionDetailsAty.class,bundle);
    }

    @Override
    public void onSuccess(String object, int what) {
        // Tag 0 matches the balanceList call in requestData; responses with other tags only get
        // the base handling.
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(object, BalacneInfo.class));
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(object, what);
    }
}
