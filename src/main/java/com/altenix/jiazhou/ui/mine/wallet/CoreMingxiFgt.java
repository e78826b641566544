/*
 * Lists the user's points records for one tab of the points history screen. The tab's filter
 * arrives as the "type" argument. The list and ScoreAdapter are set up in initData, requestData
 * sends the user id and type with request tag 0, and onSuccess replaces the list contents and
 * refreshes the adapter.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ScoreAdapter;
import com.altenix.jiazhou.entity.ScoreInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

/**
 *  积分明细
 */
public class CoreMingxiFgt extends BaseFgt {

    ListView listview;
    TextView tvEmptyView;

    private List<ScoreInfo> list;
    private ScoreAdapter adapter;
    private String type;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Read before delegating to the superclass, so type is already set for any request started
        // from that call onward.
        type = getArguments().getString("type");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData() {

        list = new ArrayList<>();
        adapter = new ScoreAdapter(getContext(),list,R.layout.score_mingxi_item);
        // The empty view appears whenever the adapter holds no records, for example for a type
        // with no entries.
        listview.setEmptyView(tvEmptyView);
        listview.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new User().userScore(UserManger.getU_id(getContext()), type, this, 0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.listview_layout;
    }

    @Override
    public void onSuccess(String object, int what) {
        // Tag 0 matches the userScore call. The list is cleared first so that a repeated response
        // does not duplicate rows.
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(object, ScoreInfo.class));
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(object, what);
    }
}
