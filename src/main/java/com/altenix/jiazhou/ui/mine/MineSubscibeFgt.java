/*
 * Shows the signed-in user's list of SubscibeItem entries and opens a house detail screen when one
 * is tapped. initData creates the backing list and the Home client, requestData shows the loading
 * state and calls Home.bookOrderList with request code 0, and onSuccess refills the list from the
 * JSON reply and refreshes the adapter. The adapter built in onActivityCreated wraps that same
 * list, so list must already exist when it runs, and later replies must change its contents rather
 * than replace the object.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.SubscibeAdapter;
import com.altenix.jiazhou.entity.SubscibeItem;
import com.altenix.jiazhou.http.Home;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.ui.house.BuyHouseDetailsAty;
import com.altenix.jiazhou.ui.house.LeaseHouseDetailsAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

public class MineSubscibeFgt extends BaseFgt {

    @Override
    public int getLayoutResId() {
        return R.layout.listview_layout;
    }
    ListView listview;

    TextView tvEmptyView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter holds a reference to list, so clear/addAll in onSuccess reach it without
        // building a new adapter.
        adapter = new SubscibeAdapter(getContext(), list,R.layout.house_subscribe_item,this);

        listview.setAdapter(adapter);

        // While list holds no items, the ListView shows tvEmptyView in their place.
        listview.setEmptyView(tvEmptyView);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                  SubscibeItem item = (SubscibeItem) adapter.getItem(position);
                    // Only type "1" opens the lease detail screen; any other value opens the buy
                    // detail screen. Both screens receive the item's home id under the key "h_id".
                    if(item.getType().equals("1")){
                        //租房
                        Bundle bundle = new Bundle();
                        bundle.putString("h_id", item.getHome_id());
                        startActivity(LeaseHouseDetailsAty.class, bundle);
                    }else {
                        //售房
                        Bundle bundle = new Bundle();
                        bundle.putString("h_id", item.getHome_id());
                        startActivity(BuyHouseDetailsAty.class,bundle);

                    }
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        home = new Home();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        home.bookOrderList(UserManger.getU_id(getContext()),this,0);
    }

    private List<SubscibeItem> list;
    private SubscibeAdapter adapter;
    private Home home;

    @Override
    public void onSuccess(String result, int what) {
        if(what==0){
            // Clearing first makes each reply replace the old rows rather than append to them, for
            // example a second reply of 3 items leaves 3 rows, not 6.
            list.clear();
            Log.i("TAGG",result);
            list.addAll(AppJsonUtil.getArrayList(result, SubscibeItem.class));
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(result, what);
    }
}
