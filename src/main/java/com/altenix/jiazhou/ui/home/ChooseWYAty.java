/*
 * Lists property management entries grouped by index letter, with the same expanded-list and
 * side-bar layout as ChooseHeAty. onSuccess fills the list and a parallel strs list of letters
 * used for side-bar jumps. A child click opens ChooseHeAty with that entry's w_id and leaves this
 * screen open.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.WuyeListAdapter;
import com.altenix.jiazhou.entity.WuyeList;
import com.altenix.jiazhou.http.He;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.view.SideBar;

import java.util.ArrayList;
import java.util.List;

public class ChooseWYAty extends BaseAty implements SideBar.OnTouchingLetterChangedListener {

    TextView dialotTextview;
    ExpandableListView expandListview;
    SideBar sideBar;
    private List<WuyeList> list;
    private WuyeListAdapter adapter;
    private String[] sts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("选择物业");
        expandListview.setGroupIndicator(null);
        // The adapter keeps the list created in initData, which onSuccess later refills in place.
        adapter = new WuyeListAdapter(this, list);
        expandListview.setAdapter(adapter);
        sideBar.setOnTouchingLetterChangedListener(this);
        sideBar.setTextView(dialotTextview);
        expandListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Consumes group clicks so the headers cannot collapse their groups.
                return true;
            }
        });
        expandListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Log.i("result", "点击了一下");
                Bundle bundle = new Bundle();
                bundle.putString("w_id", adapter.getChild(groupPosition, childPosition).getW_id());
                // The bundle has no "type", so ChooseHeAty reads null and takes its default
                // branch, which saves the estate and opens MainAty.
                startActivity(ChooseHeAty.class, bundle);
                return true;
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
        new He().wuyelist(this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            this.list.clear();
            this.list.addAll(AppJsonUtil.getArrayList(result, WuyeList.class));
            // A new strs list is built on each load, matching the list order, so index n in strs
            // is group n.
            strs = new ArrayList<>();
            for (WuyeList wuyeList : list) {
                strs.add(wuyeList.getLetter());
            }
            adapter.notifyDataSetChanged();
            // Expands all groups after notifyDataSetChanged so every entry is shown.
            for (int i = 0; i < list.size(); i++) {
                expandListview.expandGroup(i);
            }
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xiaoqu_indexing_layout;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // strs stays null until the list has loaded
        if (strs != null && strs.contains(s)) {
            // Jumps to the first group with that letter.
            int n = strs.indexOf(s);
            expandListview.setSelectedGroup(n);
        }
    }

    List<String> strs;
}
