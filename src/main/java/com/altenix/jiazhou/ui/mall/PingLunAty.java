/*
 * Lists the reviews of one goods item. initData reads the "g_id" intent extra, and requestData
 * sends it to Mall.goodsPJ with request code 0. onSuccess then parses the response into
 * GoodPingLunInfo entries and shows them through a new PingLunAadapter. The screen title is set in
 * onCreate.
 */
package com.altenix.jiazhou.ui.mall;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PingLunAadapter;
import com.altenix.jiazhou.entity.GoodPingLunInfo;
import com.altenix.jiazhou.http.Mall;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

import java.util.List;

public class PingLunAty extends BaseAty {
    @BindView(R.id.listview)
    ListView listview;
    private String g_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("评价");
    }

    @Override
    public void initData() {
        g_id = getIntent().getStringExtra("g_id");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Mall().goodsPJ(g_id, this, 0);
    }

    private List<GoodPingLunInfo> infos;

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Each successful response builds a fresh adapter over the parsed list rather than
            // updating the previous one.
            infos = AppJsonUtil.getArrayList(result, GoodPingLunInfo.class);
            PingLunAadapter aadapter = new PingLunAadapter(this, infos);
            listview.setAdapter(aadapter);
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_layout;
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }
}
