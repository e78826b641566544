/*
 * Shows a paged ranking list with pull-to-refresh and automatic load-more. Refresh and the first
 * load request page 1 with code 0, which replaces the list and resets page to 1. Load-more
 * requests page + 1 with code 1. That reply is appended and page advances only when rows came
 * back; otherwise the container is told nothing more remains. The field page therefore tracks the
 * last page that loaded.
 */
package com.altenix.jiazhou.ui.home.benefitactivities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ActivitiePartAdapter;
import com.altenix.jiazhou.entity.ActivitiePartInfo;
import com.altenix.jiazhou.http.SteppingActivity;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;
import com.altenix.jiazhou.utils.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

public class LoveRankingAty extends BaseAty implements PtrHandler,LoadMoreHandler{
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private List<ActivitiePartInfo> list;
    private ActivitiePartAdapter adapter;

    private SteppingActivity steppingActivity;
    /**
     * Starts at 1, so the first load-more asks for page 2.
     */
    private int page=1;
    @Override
    public int getLayoutId() {
        return R.layout.listview_refesh_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("捐赠记录排行");
    }

    @Override
    public void initData() {
        steppingActivity=new SteppingActivity();
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(this);
        loadMoreListViewContainer.setAutoLoadMore(true);
        // (false, true) reports a non-empty result with more to come, so the footer is ready for
        // auto load-more before any data arrives.
        loadMoreListViewContainer.loadMoreFinish(false,true);
        list=new ArrayList<>();
        adapter=new ActivitiePartAdapter(this,list,R.layout.donate_user_item);
        adapter.setType("1");
        listview.setAdapter(adapter);
        // llEmpty is shown in place of the list while the adapter has no rows.
        listview.setEmptyView(llEmpty);

    }

    @Override
    public void requestData() {
        showLoadingContent();
        getData(1);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what==0){
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result,ActivitiePartInfo.class));
            adapter.notifyDataSetChanged();
            ptrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(false,true);
            // A refresh restarts paging, so the next load-more asks for page 2 again.
            page=1;
        }else if (what==1){
            List<ActivitiePartInfo> partInfos=AppJsonUtil.getArrayList(result,ActivitiePartInfo.class);
            // A null or empty page leaves page unchanged and marks the end. For example, with page
            // 3 loaded, an empty page 4 keeps page at 3.
            if (partInfos!=null&&partInfos.size()>0){
                page++;
                list.addAll(partInfos);
                adapter.notifyDataSetChanged();
                loadMoreListViewContainer.loadMoreFinish(false,true);
            }else{
                loadMoreListViewContainer.loadMoreFinish(false,false);
            }
        }
        super.onSuccess(result, what);

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh is allowed only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, listview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        getData(1);
    }


    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // With page at 3 this requests 4; page is bumped only in onSuccess, so a failed request
        // retries the same page number.
        getData(page+1);
    }

    public void getData(int pageNum){
        // Page numbers of 1 or less use code 0, so the reply replaces the list; higher pages use
        // code 1, so the reply is appended.
        if(pageNum<=1){
            steppingActivity.ranklist2(UserManger.getU_id(this),pageNum+"",this,0);
        }else{
            steppingActivity.ranklist2(UserManger.getU_id(this),pageNum+"",this,1);
        }
    }
}
