/*
 * Lists the current user's messages of one type and opens the detail screen for a tapped row. The
 * message type and the action-bar title come from the launching intent. requestData asks the News
 * API with request code 0, and onSuccess replaces list with the parsed reply before building a
 * fresh adapter over it. The item listener reads the same list field, so a row position maps
 * directly to its entry.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.JiaoYiAdapter;
import com.altenix.jiazhou.entity.NewsDetailsInfo;
import com.altenix.jiazhou.http.News;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

public class JiaoYiNewsAty extends BaseAty {

    @BindView(R.id.xiaoxi_listview)
    ListView xiaoxiListview;
    private JiaoYiAdapter adapter;
    private List<NewsDetailsInfo> list;
    private String n_type;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jiaoyixiaoxi_aty;
    }

    private void initlist() {
        // Runs on every successful reply, so each reload creates a new adapter and item listener
        // instead of updating the old ones.
        adapter = new JiaoYiAdapter(this, list);
        xiaoxiListview.setAdapter(adapter);
        xiaoxiListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Only the tapped item's n_id is passed on to the detail screen.
                bundle.putString("n_id", list.get(position).getN_id());
                startActivity(NewsDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        n_type = getIntent().getStringExtra("n_type");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new News().newsList(UserManger.getU_id(this), n_type, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            Log.i("result", "消息列表L::::" + result);
            // The parsed list replaces the empty one created in initData before initlist reads it.
            list = AppJsonUtil.getArrayList(result, NewsDetailsInfo.class);
            initlist();
        }

        super.onSuccess(result, what);
    }
}
