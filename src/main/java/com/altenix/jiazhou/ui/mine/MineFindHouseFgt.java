/*
 * Lists the current user's items from Home.helplist in a ListView and shows tvEmptyView when
 * nothing is there. initData creates the backing list that onActivityCreated hands to the adapter.
 * Each what-0 success refills that same list in place and notifies the adapter.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.MineHouseFindAdapter;
import com.altenix.jiazhou.entity.MineFindHouseItem;
import com.altenix.jiazhou.http.Home;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

public class MineFindHouseFgt extends BaseFgt {
    ListView listview;
    TextView tvEmptyView;
    private List<MineFindHouseItem> list;
    private MineHouseFindAdapter adapter;
    private Home home;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter keeps this list reference. The list must already exist from initData and
        // must be changed in place, never reassigned.
        adapter = new MineHouseFindAdapter(getContext(),list,R.layout.house_center_find_item,this);
        listview.setAdapter(adapter);
        // The ListView shows tvEmptyView whenever the adapter reports zero items.
        listview.setEmptyView(tvEmptyView);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        home = new Home();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        home.helplist(UserManger.getU_id(getContext()),this,0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0){
            // Clearing first makes each repeated requestData replace the rows instead of appending
            // to them.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result,MineFindHouseItem.class));
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.listview_layout;
    }
}
