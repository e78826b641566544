/*
 * Shows house entries in a ListView with 1 dp dividers, filled from the list built in initData; no
 * server request is made.
 */
package com.altenix.jiazhou.ui.mine;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.CollectHouseAdapter;
import com.altenix.jiazhou.entity.HouseInfo;
import com.altenix.jiazhou.ui.BaseFgt;
import com.peldevan.android.frame.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectHouseFgt extends BaseFgt {

    ListView listView;

    private CollectHouseAdapter adapter;
    private List<HouseInfo> list;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.app_divider)));
        // DensityUtils converts 1 dp into pixels for the current screen.
        listView.setDividerHeight(DensityUtils.dp2px(getContext(), 1));
        // Uses the list from initData, so that must already have run.
        adapter = new CollectHouseAdapter(getContext(), list, R.layout.mine_collect_house_item,this);
        listView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.listview_layout;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        list.add(new HouseInfo());
        list.add(new HouseInfo());
        list.add(new HouseInfo());
        list.add(new HouseInfo());
        list.add(new HouseInfo());
    }

    @Override
    public void requestData() {

    }
}
