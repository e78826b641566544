/*
 * Shows a titled list whose rows come from a HousewiferyAdapter over a fixed list of three
 * HousewiferyClassify entries, built in initData.
 */
package com.altenix.jiazhou.ui.home.housewifery;

import android.os.Bundle;
import android.widget.ListView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.HousewiferyAdapter;
import com.altenix.jiazhou.entity.HousewiferyClassify;
import com.altenix.jiazhou.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 家政服务分类
 */

public class HousewiferyServerAty extends BaseAty {

    ListView listview;
    private HousewiferyAdapter adapter;
    private List<HousewiferyClassify> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("家政服务");
    }

    @Override
    public int getLayoutId() {
        return R.layout.housewifery_aty;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        // The three entries come from the no-argument constructor, so the rows differ only by what
        // that constructor sets, and the list size alone sets the row count.
        list = new ArrayList<>();
        list.add(new HousewiferyClassify());
        list.add(new HousewiferyClassify());
        list.add(new HousewiferyClassify());
        adapter = new HousewiferyAdapter(this, list, R.layout.housewifery_server_item);
        // listview must already refer to the layout's list view when initData runs, or this call
        // throws.
        listview.setAdapter(adapter);
    }
}
