/*
 * Shows estates grouped under index letters in an ExpandableListView whose groups all stay
 * expanded, with a SideBar to jump to a letter. The "type" extra read in initData decides what a
 * child click does: return the chosen he_id/he_name to the caller, save it and post a change
 * event, or save it and open MainAty. The adapter wraps the list that initData creates, and
 * onSuccess refills that same list in place. It also rebuilds strs in the same order, so a
 * letter's index in strs equals its group position.
 */
package com.altenix.jiazhou.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.XiaoquListAdapter;
import com.altenix.jiazhou.entity.EventBean;
import com.altenix.jiazhou.entity.XiaoquList;
import com.altenix.jiazhou.http.He;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.SideBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseHeAty extends BaseAty implements SideBar.OnTouchingLetterChangedListener {

    TextView dialotTextview;
    ExpandableListView expandListview;
    SideBar sideBar;
    private List<XiaoquList> list;
    private XiaoquListAdapter adapter;
    private String[] sts;

    private String w_id;

    private Intent intent;

    /**
     * initData can set this to null when the extras lack "type" (Bundle.getString returns null),
     * which is why every branch below checks for null.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("选择小区");
        expandListview.setGroupIndicator(null);
        // list must already have been created by initData, because the adapter keeps this
        // reference and later refreshes only call notifyDataSetChanged.
        adapter = new XiaoquListAdapter(this, list);
        expandListview.setAdapter(adapter);
        sideBar.setOnTouchingLetterChangedListener(this);
        sideBar.setTextView(dialotTextview);
        expandListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes group clicks, so groups cannot be collapsed by tapping
                // their headers.
                return true;
            }
        });
        expandListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

//房屋列表页
                if (type != null && type.equals("choosehouseinfo")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("he_id", adapter.getChild(groupPosition, childPosition).getHe_id());
                    bundle.putString("he_name", adapter.getChild(groupPosition, childPosition).getHe_name());
                    intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
// 主页
                else if (type != null && type.equals("shouye")) {
                    // Saves the estate through UserManger, then posts ACTION_CHANGE_HE on the
                    // default EventBus for any subscriber to react to, and closes without
                    // returning a result.
                    UserManger.setHe_id(getContext(), adapter.getChild(groupPosition, childPosition).getHe_id());
                    UserManger.setHe_name(getContext(), adapter.getChild(groupPosition, childPosition).getHe_name());

                    EventBean eventBean = new EventBean();
                    eventBean.setAction("ACTION_CHANGE_HE");
                    EventBus.getDefault().post(eventBean);
                    finish();
                }
//添加小区
                else if (type != null && type.equals("address")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("he_id", adapter.getChild(groupPosition, childPosition).getHe_id());
                    bundle.putString("he_name", adapter.getChild(groupPosition, childPosition).getHe_name());
                    intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("he_id", adapter.getChild(groupPosition, childPosition).getHe_id());
                    bundle.putString("he_name", adapter.getChild(groupPosition, childPosition).getHe_name());
                    UserManger.setHe_id(getContext(), adapter.getChild(groupPosition, childPosition).getHe_id());
                    UserManger.setHe_name(getContext(), adapter.getChild(groupPosition, childPosition).getHe_name());
                    startActivity(MainAty.class, bundle);
                    finish();
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
        } else {
            type = "";
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is the only code handled in onSuccess.
        new He().helist("", this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Clears and refills the list in place rather than replacing it, so the adapter built
            // in onCreate sees the new data.
            this.list.clear();
            this.list.addAll(AppJsonUtil.getArrayList(result, XiaoquList.class));
            // strs is rebuilt in list order, keeping each letter's index equal to its group
            // position.
            strs.clear();
            for (XiaoquList xiaoquList : list) {
                strs.add(xiaoquList.getLetter());
            }

            adapter.notifyDataSetChanged();
            // Expands every group after the refresh so all children are visible; together with the
            // consumed group clicks, the list stays fully open.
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
        if (strs.contains(s)) {
            if (list != null && list.size() > 0) {
                // indexOf returns the first match, so if two groups share a letter, such as both
                // "A", the earlier group is selected.
                int n = strs.indexOf(s);
                expandListview.setSelectedGroup(n);
            }
        }
    }

    /**
     * Initialized when declared, so touching the side bar before data arrives finds no match and
     * does nothing.
     */
    List<String> strs = new ArrayList<>();
}
