/*
 * Paged list of all notices for the user's He_id, with pull-to-refresh and load-more; tapping a
 * notice opens CommunityNoticeAty. initData builds the adapter and its listeners. requestData and
 * pull-to-refresh load page 1 with what 0, and load-more requests page + 1 with what 1. page
 * advances only when a page has items. onSuccess uses mAdapter and ptrFrame, so replies expect
 * initData to have run first.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class CommunityServerHistoryTwoAty extends BaseAty implements PtrHandler
{
    @BindView(R.id.recycler_view)
    RecyclerView              recyclerView;

    @BindView(R.id.ptr_frame) PtrFrameLayout ptrFrame;
    private CommunityServerAdapter mAdapter;
    /**
     * Number of the last page shown. It is reset to 1 by requestData, by a refresh and by case 0,
     * and raised by case 1 only when the page had items.
     */
    private int page = 1;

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
        // The "1" argument selects this adapter's setting for the history list;
        // CommunityServerTwoAty passes "".
        mAdapter = new CommunityServerAdapter("1");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests page + 1 with what 1 without changing page, so repeated triggers before
                // a reply ask for the same page.
                new Notice().allNotice(UserManger.getHe_id(CommunityServerHistoryTwoAty.this),
                        page + 1 + "", CommunityServerHistoryTwoAty.this, 1);
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Bundle bundle = new Bundle();
                // The item's id is read from the adapter's data, which setNewData and addData keep
                // in step with what is shown.
                bundle.putString("n_id",
                                 ((CommuntyInfo) mAdapter.getData().get(position)).getN_id());
                bundle.putString("type", "convenic");
                startActiviy(CommunityNoticeAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        page = 1;
        showLoadingContent();
        // page is reset to 1 before the request so the page sent and the later count start from
        // the first page.
        new Notice().allNotice(UserManger.getHe_id(this), page + "", this, 0);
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
        page = 1;
        new Notice().allNotice(UserManger.getHe_id(this), page + "", this, 0);
    }

    @Override
    public void onSuccess(String result, int what)
    {
        switch (what) {
            case 0:
                List<CommuntyInfo> list = AppJsonUtil.getArrayList(result, CommuntyInfo.class);
                // The first page replaces all data, and re-enabling load-more undoes any earlier
                // loadMoreEnd so paging can resume.
                mAdapter.setNewData(list);
                page = 1;
                mAdapter.setEnableLoadMore(true);
                ptrFrame.refreshComplete();
                break;
            case 1:
                List<CommuntyInfo> listContent = AppJsonUtil.getArrayList(result, CommuntyInfo.class);
                // An empty page ends load-more; otherwise the items are appended and page goes up
                // by one. For example, page 2 with 8 items makes page 2.
                if (listContent.size() > 0) {
                    mAdapter.addData(listContent);
                    page = page + 1;
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
                break;
        }
        super.onSuccess(result, what);
    }
}
