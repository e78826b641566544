/*
 * Lists the current notices for the user's He_id without paging, with pull-to-refresh; tapping a
 * notice opens CommunityNoticeAty. initData builds the adapter, and requestData and a refresh both
 * send noticeList with what 0. Each reply replaces all data and marks load-more as ended. The menu
 * opens CommunityServerHistoryTwoAty.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.CommunityServerAdapter;
import com.altenix.jiazhou.entity.CommuntyInfo;
import com.altenix.jiazhou.http.Notice;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;
import com.altenix.jiazhou.utils.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class CommunityServerTwoAty extends BaseAty implements PtrHandler
{
    @BindView(R.id.recycler_view)
    RecyclerView              recyclerView;
    @BindView(R.id.ptr_frame) PtrFrameLayout ptrFrame;
    private CommunityServerAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("社区公告");
    }

    @Override
    public int getLayoutId() {
        return R.layout.community_serve_two_aty;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        // The "" argument selects this adapter's setting for current notices, unlike the "1" used
        // by the history screen.
        mAdapter = new CommunityServerAdapter("");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Bundle bundle = new Bundle();
                // Reads the id from the adapter's current data, so a tap uses whatever the last
                // reply set.
                bundle.putString("n_id",((CommuntyInfo)mAdapter.getData().get(position)).getN_id());
                bundle.putString("type", "convenic");
                startActiviy(CommunityNoticeAty.class,bundle);
            }
        });
    }

    @Override
    public void requestData()
    {
        showLoadingContent();
        // noticeList takes no page argument, so one reply holds everything this screen shows.
        new Notice().noticeList(UserManger.getHe_id(this), this, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.menu_history) {
            startActiviy(CommunityServerHistoryTwoAty.class, null);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 下拉刷新
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull counts as a refresh only when the RecyclerView is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh sends the same request as requestData, with the same what code 0.
        new Notice().noticeList(UserManger.getHe_id(this), this, 0);
    }

    @Override
    public void onSuccess(String result, int what)
    {
        switch (what) {
            case 0:
                List<CommuntyInfo> list = AppJsonUtil.getArrayList(result, CommuntyInfo.class);
                mAdapter.setNewData(list);
                ptrFrame.refreshComplete();
                // No load-more listener is set and the reply is the whole list, so the adapter is
                // marked as having nothing more to load after each load.
                mAdapter.loadMoreEnd();
                break;
        }
        super.onSuccess(result, what);
    }
}
