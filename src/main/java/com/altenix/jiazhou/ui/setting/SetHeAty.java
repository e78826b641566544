/*
 * Lets the user pick a residential community from an expandable list grouped by letter.
 * requestData fetches the list with code 0. onSuccess refills list in place, records each group's
 * letter in strs and expands every group. The side bar scrolls to the group whose letter is
 * touched. A child tap either returns he_id and he_name to the caller when type is "2", or sends a
 * currentHe request with code 1. The code-1 reply saves the choice through UserManger, posts
 * ACTION_CHANGE_HE on EventBus and finishes.
 */
package com.altenix.jiazhou.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.XiaoquListAdapter;
import com.altenix.jiazhou.entity.EventBean;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.entity.XiaoquList;
import com.altenix.jiazhou.http.He;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.SideBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择小区
 */

public class SetHeAty extends BaseAty implements SideBar.OnTouchingLetterChangedListener{

    ExpandableListView expandListview;
    SideBar sideBar;
    TextView dialotTextview;

    private List<XiaoquList> list;
    private XiaoquListAdapter adapter;
    private String[] sts;
    List<String> strs;
    private User user;
    /**
     * Pick-and-return mode is "2". Any other value, including the default "1", sets the community
     * on the server.
     */
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("选择小区");
        // A null indicator removes the default expand arrow from group headers.
        expandListview.setGroupIndicator(null);
        adapter = new XiaoquListAdapter(this, list);
        expandListview.setAdapter(adapter);

        sideBar.setOnTouchingLetterChangedListener(this);
        sideBar.setTextView(dialotTextview);

        expandListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes group taps, so groups cannot be collapsed and stay
                // expanded once onSuccess opens them.
                return true;
            }
        });

        expandListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if(type.equals("2")){
                    // The choice is kept in a field because the code-1 reply handler needs its
                    // he_id and he_name after the request returns.
                    xiaoquInfo = adapter.getChild(groupPosition,childPosition);
                    Intent intent = new Intent();
                    intent.putExtra("he_id", xiaoquInfo.getHe_id());
                    intent.putExtra("he_name", xiaoquInfo.getHe_name());
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    xiaoquInfo = adapter.getChild(groupPosition,childPosition);
                    showLoadingDialog();
                    // The server call uses the stored user id and the picked he_id; local state
                    // changes only in the code-1 branch of onSuccess.
                    user.currentHe(UserManger.getU_id(getContext()), xiaoquInfo.getHe_id(), SetHeAty.this,1);
                }
                return false;
            }
        });
    }

    private XiaoquList.XiaoquInfo xiaoquInfo;


    @Override
    public int getLayoutId() {
        return R.layout.xiaoqu_indexing_layout;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        user = new User();

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // A missing "type" extra keeps the default "1".
            type = bundle.getString("type", "1");
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new He().helist("", SetHeAty.this, 0);
    }

    private String w_id;
    @Override
    public void onSuccess(String content, int what) {
        if(what==0){
            // list is cleared and refilled rather than replaced, then notifyDataSetChanged is
            // called so the adapter redraws.
            this.list.clear();
            this.list.addAll(AppJsonUtil.getArrayList(content, XiaoquList.class));
            // strs is rebuilt with one letter per group in list order, so index i in strs is group
            // i in the list view.
            strs = new ArrayList<>();
            for (XiaoquList info : this.list) {
                strs.add(info.getLetter());
            }
            adapter.notifyDataSetChanged();
            // Each group is expanded after the data change so every child row is visible.
            for (int i = 0; i < list.size(); i++) {
                expandListview.expandGroup(i);
            }

        }else if(what==1){
            UserInfo userInfo = UserManger.getUserInfo(SetHeAty.this);
            // The cached UserInfo and the separate he id and name entries are both updated, so
            // readers of either see the new community.
            userInfo.setCurrent_he_id(xiaoquInfo.getHe_id());
            userInfo.setCurrent_he_name(xiaoquInfo.getHe_name());
            UserManger.setHe_id(SetHeAty.this,xiaoquInfo.getHe_id());
            UserManger.setHe_name(SetHeAty.this,xiaoquInfo.getHe_name());
            UserManger.setUserInfo(SetHeAty.this,userInfo);
            EventBean eventBean = new EventBean();
            eventBean.setAction("ACTION_CHANGE_HE");
            EventBus.getDefault().post(eventBean);
            SetHeAty.this.finish();
        }
        super.onSuccess(content, what);
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Letters with no group are ignored. For example, with strs [A, C, H], touching C finds
        // index 1 and scrolls to group 1.
        if(strs.contains(s)){
            int i = strs.indexOf(s);
            // The group index is packed and converted to a flat position. That position counts the
            // expanded children of earlier groups, so the scroll lands on the header.
            expandListview.smoothScrollToPosition(expandListview.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(i)));
        }
    }
}
