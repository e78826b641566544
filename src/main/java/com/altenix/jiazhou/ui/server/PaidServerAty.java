/*
 * Shows a searchable, tabbed list of paid services with pull-to-refresh and paging, all fed by
 * PaidService calls whose responses come back through onSuccess. The request tag decides what a
 * response does: what 0 (first load, search, tab or sub-category change, refresh) replaces the
 * list and resets paging, and what 1 (load more) appends one page. The fields key, yr_cat_id and
 * page hold the current query, so refresh and load-more repeat whatever the last search or
 * category choice set up. The first what 0 response also builds the tabs and, if the launching
 * intent named a category, selects that tab.
 */
package com.altenix.jiazhou.ui.server;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PaidServerAdapter;
import com.altenix.jiazhou.adapter.TextTitleAdapter;
import com.altenix.jiazhou.entity.PaidServerBean;
import com.altenix.jiazhou.http.PaidService;
import com.altenix.jiazhou.ui.setting.BaseNoTitleAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;
import com.altenix.jiazhou.view.CustomLoadMoreView;
import com.peldevan.android.frame.activity.BaseFragment;

import butterknife.BindView;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class PaidServerAty extends BaseNoTitleAty implements PtrHandler {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.et_search_server)
    EditText etSearchServer;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @BindView(R.id.paid_server_aty)
    LinearLayout paidServerAty;

    private List<String> titls;
    private List<BaseFragment> fragments;
    private TextTitleAdapter titleAdapter;
    private List<String> titleList;
    private List<PaidServerBean.ServiceBean> serviceBeanList;
    /**
     * Index of the selected tab; showPopupWindow and the tab listener read the category at this
     * index from paidServerBean.
     */
    private int positin;
    private PaidServerAdapter adapter;
    private PaidServerBean paidServerBean;
    /**
     * Last page shown; every what 0 response resets it to 1 and load-more asks for page + 1, e.g.
     * after pages 1 and 2 have loaded the next request asks for "3".
     */
    private int page = 1;
    /**
     * Search text of the current query; cleared by tab and sub-category picks so they list the
     * whole category.
     */
    private String key = "";
    /**
     * Stays false until the first what 0 response has been handled, so tabs are added only once
     * and the intent category is applied only once.
     */
    private boolean frist;
    /**
     * Category of the current query; a search clears it so the search covers all categories.
     */
    private String yr_cat_id = "";
    /**
     * Category requested by the launching intent; empty when none was passed.
     */
    private String intent_yr_cat_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.ic_search:
                // Blank input is rejected before any request, so key never becomes empty through a
                // search.
                if (TextUtils.isEmpty(etSearchServer.getText().toString())) {
                    showToast("搜索内容不能为空");
                    return;
                }
                key = etSearchServer.getText().toString();
                yr_cat_id = "";
                showLoadingDialog();
                // Tag 0 makes the response replace the list; the search box is cleared by that
                // response, but key keeps the text for refresh and load-more.
                new PaidService().service(etSearchServer.getText().toString(), "1", "", this, 0);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    @Override
    public void initData() {
        ptrLayout.setPtrHandler(this);
        PtrInitHelper.initPtr(this, ptrLayout);

        // Only reads the extra when the intent carries extras, leaving intent_yr_cat_id empty
        // otherwise.
        if (getIntent().getExtras() != null) {
            intent_yr_cat_id = getIntent().getStringExtra("yr_cat_id");
        }
        titls = new ArrayList<>();
        serviceBeanList = new ArrayList<>();
        titleList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaidServerAdapter(R.layout.item_paid_server, serviceBeanList);
        recyclerView.setAdapter(adapter);
        // Each selected tab reloads page 1 of its category; paidServerBean must already hold the
        // categories, which holds because tabs are only added from the first response.
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //当前显示的位置
                positin = tab.getPosition();
                key = "";
                //当前yr_cat_id
                yr_cat_id = paidServerBean.getCat().get(positin).getYr_cat_id();
                // During the first response TabLayout selects the first tab as it is added; with
                // an intent category this check skips the request unless that first tab is the
                // wanted one, leaving the load to the delayed select.
                if (!frist && !TextUtils.isEmpty(intent_yr_cat_id)) {
                    if (intent_yr_cat_id.equals(yr_cat_id)) {
                        new PaidService().service("", "1", paidServerBean.getCat().get(positin).getYr_cat_id(), PaidServerAty.this, 0);
                    }
                } else {
                    new PaidService().service("", "1", paidServerBean.getCat().get(positin).getYr_cat_id(), PaidServerAty.this, 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PaidServerBean.ServiceBean serviceBean = (PaidServerBean.ServiceBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("s_id", serviceBean.getS_id());
                startActivity(PaidServerDetailsAty.class, bundle);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is only advanced in onSuccess once the page actually returns
                // items, so a failed request asks for the same page again.
                new PaidService().service(key, (page + 1) + "", yr_cat_id, PaidServerAty.this, 1);
            }
        }, recyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Builds a drop-down of the selected tab's child categories under the tab bar; choosing one
     * narrows the list to that child.
     */
    private void showPopupWindow() {
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_recycler, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Cleared first because titleList is shared across openings and would otherwise keep the
        // previous tab's children.
        titleList.clear();
        for (int i = 0; i < paidServerBean.getCat().get(positin).getChild().size(); i++) {
            titleList.add(paidServerBean.getCat().get(positin).getChild().get(i).getYr_cat_name());
        }

        titleAdapter = new TextTitleAdapter(R.layout.item_title, titleList);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PaidServerBean.CatBean.ChildBean childBean = paidServerBean.getCat().get(positin).getChild().get(position);
                yr_cat_id = childBean.getYr_cat_id();
                key = "";
                // Same as a tab pick but with the child's id, so refresh and load-more stay inside
                // the child category.
                new PaidService().service("", "1", childBean.getYr_cat_id(), PaidServerAty.this, 0);
            }
        });
        recyclerView.setAdapter(titleAdapter);


        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(tablayout);


    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Initial load with no search text and no category, tagged 0 so it builds the tabs.
        new PaidService().service("", "1", "", this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                paidServerBean = AppJsonUtil.getObject(result, PaidServerBean.class);
                // Empties the search box after every list reload, including one started by a
                // search.
                etSearchServer.setText("");
                //加载title
                titls.clear();
                // Tabs are added only on the first response, so later reloads keep the tab bar as
                // built.
                if (!frist) {
                    for (int i = 0; i < paidServerBean.getCat().size(); i++) {
                        tablayout.addTab(tablayout.newTab().setText(paidServerBean.getCat().get(i).getYr_cat_name()));
                    }
                }
                // Finds the tab whose id matches the intent category and selects it after a 100 ms
                // delay, once the new tabs are in place; the delayed select then runs the tab
                // listener, which loads that category.
                if (!frist && !TextUtils.isEmpty(intent_yr_cat_id)) {
                    for (int i = 0; i < paidServerBean.getCat().size(); i++) {
                        if (paidServerBean.getCat().get(i).getYr_cat_id().equals(intent_yr_cat_id)) {
                            int finalI = i;
                            tablayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tablayout.getTabAt(finalI).select();
                                }
                            }, 100);
                        }
                    }
                }
                // With an intent category the first response's list is not shown; the matching
                // tab's own response fills it instead.
                if (!frist && !TextUtils.isEmpty(intent_yr_cat_id)) {
                    adapter.setEnableLoadMore(false);
                } else {
                    serviceBeanList.clear();
                    serviceBeanList.addAll(paidServerBean.getService());
                    adapter.setNewData(serviceBeanList);
                    adapter.setEnableLoadMore(true);
                }
                // Set after the tab logic above, so tab selections fired while the tabs are being
                // added still see false.
                frist = true;
                page = 1;
                // Ends the pull-to-refresh animation for every what 0 response, whatever started
                // the request.
                ptrLayout.refreshComplete();
                break;
            case 1:
                List<PaidServerBean.ServiceBean> list = AppJsonUtil.getArrayList(result, "service", PaidServerBean.ServiceBean.class);
                // An empty page ends paging; a page with items increments page and appends, e.g.
                // page 1 plus 8 items makes page 2.
                if (list.size() > 0) {
                    page++;
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }
        super.onSuccess(result, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh starts only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reloads page 1 of the current search and category.
        new PaidService().service(key, "1", yr_cat_id, this, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.paid_server_aty;
    }
}
