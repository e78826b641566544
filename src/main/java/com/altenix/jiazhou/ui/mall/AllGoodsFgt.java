/*
 * Lists one category's goods in four sort orders, with pull-to-refresh and automatic load-more.
 * Each sort keeps the goods loaded so far in goodsMap and its last page in pageMap, while p and
 * list hold the page and rows of the sort on screen. Request code 0 fetches page 1 and replaces
 * that sort's cache, and code 1 appends the next page. Switching sorts reuses a cache that has
 * items and otherwise fetches page 1.
 */
package com.altenix.jiazhou.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.MallHomeAdapterSon;
import com.altenix.jiazhou.entity.MallIndexInfo;
import com.altenix.jiazhou.http.Mall;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.ListUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllGoodsFgt extends BaseFgt implements PtrHandler, LoadMoreHandler {

    LinearLayout llEmpty;
    TextView tvEmpty;
    RadioButton goodslistZonghe;
    RadioButton goodslistXiaoliang;
    RadioButton goodslistJiage;
    RadioButton goodslistScore;
    ListView listview;
    LoadMoreListViewContainer loadMoreListViewContainer;
    PtrFrameLayout ptrFrame;
    RadioGroup goodslistRadiogroup;
    private List<MallIndexInfo.GoodslistBean.GoodsBean> list;
    /**
     * Set from the fragment arguments; activity_id and keyword stay empty strings in every request
     * here.
     */
    private String cat_id = "";
    private String activity_id = "";
    private String keyword = "";
    /**
     * Current sort code, "1" to "4" as mapped in the radio listener; starts at "1".
     */
    private String type = "1";
    private MallHomeAdapterSon adapter;
    private Mall mall;
    /**
     * Last page loaded for the sort on screen; load-more asks for p + 1.
     */
    private int p;
    /** The last page loaded of each sort in goodsMap, so load-more goes on where that sort stopped. */
    private Map<String, Integer> pageMap = new HashMap<>();
    /** The sort that the last load-more asked a page for. */
    private String moreType;

    @Override
    public int getLayoutResId() {
        return R.layout.all_goods_fgt;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The arguments must carry cat_id. It is read before super.onActivityCreated, so it is
        // already set for anything that call runs.
        cat_id = getArguments().getString("cat_id");
        super.onActivityCreated(savedInstanceState);
    }

    private void initlistData() {
        PtrInitHelper.initPtr(getContext(), ptrFrame);
        ptrFrame.setPtrHandler(this);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(this);
        loadMoreListViewContainer.setAutoLoadMore(true);
        // In this library the call is loadMoreFinish(emptyResult, hasMore), so false, true marks a
        // non-empty result with more pages to come.
        loadMoreListViewContainer.loadMoreFinish(false, true);
        goodslistRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //{综合：1，销量：2，价格：3，积分：4}
                switch (checkedId) {
                    case R.id.goodslist_zonghe:
                        type = "1";
                        break;
                    case R.id.goodslist_xiaoliang:
                        type = "2";
                        break;
                    case R.id.goodslist_jiage:
                        type = "3";
                        break;
                    case R.id.goodslist_score:
                        type = "4";
                        break;
                }
                // A sort with no cached goods loads page 1. Otherwise its saved page and goods
                // come back without a request; for example, going back to sort 2 after it loaded
                // three pages resumes at p = 3.
                if (ListUtils.isEmpty(goodsMap.get(type))) {
                    showLoadingDialog();
                    mall.goodsList2(UserManger.getHe_id(getContext()), cat_id, type, activity_id, keyword, "1", AllGoodsFgt.this, 0);
                } else {
                    p = pageMap.get(type);
                    list.clear();
                    list.addAll(goodsMap.get(type));
                    adapter.notifyDataSetChanged();
                }
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the goods details screen for the g_id of the tapped row.
                String g_id = adapter.getItem(position).getG_id();
                Bundle bundle = new Bundle();
                bundle.putString("g_id", g_id);
                startActivity(GoodsDetailsAty.class, bundle);
            }
        });
    }

    /**
     * Goods loaded so far for each sort code, so a sort switch can show them again.
     */
    private Map<String, List<MallIndexInfo.GoodslistBean.GoodsBean>> goodsMap;

    @Override
    public void initData() {
        mall = new Mall();
        list = new ArrayList<>();
        // The list given to the adapter is the one cleared and refilled below, each time followed
        // by notifyDataSetChanged.
        adapter = new MallHomeAdapterSon(getContext(), list);
        listview.setAdapter(adapter);
        listview.setEmptyView(llEmpty);
        initlistData();
        goodsMap = new HashMap<>();
    }

    @Override
    public void requestData() {
        //---商品列表
        showLoadingContent();
        mall.goodsList2(UserManger.getHe_id(getContext()), cat_id, type, activity_id, keyword, "1", this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Code 0 answers the first load, pull-to-refresh and uncached sort switches alike:
            // page 1 restarts paging and replaces that sort's cache.
            p = 1;
            pageMap.put(type, p);
            goodsMap.put(type, JSON.parseArray(AppJsonUtil.getString(result, "goodslist"), MallIndexInfo.GoodslistBean.GoodsBean.class));
            list.clear();
            list.addAll(goodsMap.get(type));
            adapter.notifyDataSetChanged();
            // Ends the pull-to-refresh animation when this load came from onRefreshBegin.
            ptrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 1) {
            // Code 1 means load-more. An empty page ends paging, and p advances only when the page
            // has items. A page of a sort that the user has left since is dropped, and that sort's
            // next load-more asks for it again.
            List<MallIndexInfo.GoodslistBean.GoodsBean> goodsBeen = JSON.parseArray(AppJsonUtil.getString(result, "goodslist"), MallIndexInfo.GoodslistBean.GoodsBean.class);
            if (!type.equals(moreType)) {
                loadMoreListViewContainer.loadMoreFinish(false, true);
            } else if (goodsBeen.size() > 0) {
                p++;
                pageMap.put(type, p);
                goodsMap.get(type).addAll(goodsBeen);
                list.clear();
                list.addAll(goodsMap.get(type));
                adapter.notifyDataSetChanged();
                loadMoreListViewContainer.loadMoreFinish(false, true);
            } else {
                // false, false marks that there are no more pages, so the footer stops loading.
                loadMoreListViewContainer.loadMoreFinish(false, false);
            }
        }
        super.onSuccess(result, what);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Records which sort this page is for, so a reply that arrives after a sort switch can be
        // told apart.
        moreType = type;
        // p + 1 is added before the string is joined: with p = 2 the page sent is "3".
        mall.goodsList2(UserManger.getHe_id(getContext()), cat_id, type, activity_id, keyword, p + 1 + "", this, 1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, listview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh reloads page 1 of the current sort as code 0, which drops that sort's extra
        // cached pages.
        mall.goodsList2(UserManger.getHe_id(getContext()), cat_id, type, activity_id, keyword, "1", this, 0);
    }
}
