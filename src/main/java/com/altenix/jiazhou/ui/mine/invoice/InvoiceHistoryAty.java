/*
 * Shows the user's invoice records as a paged list with pull-to-refresh, and opens
 * InvoiceDetailsAty for a tapped record. requestData and pulls fetch page "1" with tag 0, which
 * replaces the list and resets paging. The adapter's load-more callback fetches the next page with
 * tag 1, which appends. Because the list instance is shared with the adapter, item clicks read the
 * row straight from list by position.
 */
package com.altenix.jiazhou.ui.mine.invoice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.InvoiceHistoryAdapter;
import com.altenix.jiazhou.entity.InvoiceHistoryBean;
import com.altenix.jiazhou.http.Receipt;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * describe：开票记录
 */
public class InvoiceHistoryAty extends BaseAty implements PtrHandler {

    @BindView(R.id.recycler_view)
    RecyclerView   recyclerView;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    InvoiceHistoryAdapter adapter;
    InvoiceHistoryBean    bean;
    List<InvoiceHistoryBean.ListDataEntity> list;
    /**
     * Last page loaded; only a non-empty load-more reply advances it.
     */
    private int                   page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("开票记录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.invoice_history_aty;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new InvoiceHistoryAdapter(R.layout.invoice_history_item, list);
        //绑定适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        //监听加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            // Asks for the page after the last one loaded, for example "2" right after a refresh.
            // Tag 1 routes the reply to the append branch in onSuccess.
            @Override
            public void onLoadMoreRequested() {
                //发票记录加载更多
                new Receipt().receiptDataLog(UserManger.getU_id(InvoiceHistoryAty.this), (page + 1) + "", InvoiceHistoryAty.this, 1);
            }
        });
        // 10 dp gap between records, drawn in the app background color.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10)).color(getResources().getColor(R.color.app_bg)).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The record's receipt id travels under the key "receipt_log_id", which is the key
                // InvoiceDetailsAty reads.
                bundle.putString("receipt_log_id",list.get(position).getReceipt_id());
                startActiviy(InvoiceDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        //发票记录
        new Receipt().receiptDataLog(UserManger.getU_id(this), "1", this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                //解析成实体，并缓存
                bean = AppJsonUtil.getObject(result, InvoiceHistoryBean.class);
                list.clear();
                list.addAll(bean.getListData());
                adapter.setNewData(list);
                // A refresh restarts paging at 1 and turns load more back on for the new list.
                // refreshComplete lets the pull header close.
                page = 1;
                adapter.setEnableLoadMore(true);
                ptrFrame.refreshComplete();
                break;
            case 1:
                //解析成实体，并缓存
                bean = AppJsonUtil.getObject(result, InvoiceHistoryBean.class);
                List<InvoiceHistoryBean.ListDataEntity> list_data = bean.getListData();
                // An empty page means no more records, so loadMoreEnd stops further load-more
                // requests and page stays put. Otherwise the rows are appended and page goes up by
                // one, for example from 1 to 2.
                if (list_data.size() > 0) {
                    adapter.addData(list_data);
                    page += 1;
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }
        super.onSuccess(result, what);
    }

    /**
     * Pull-to-refresh reloads page "1" with tag 0, the same request requestData makes.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        //发票记录
        new Receipt().receiptDataLog(UserManger.getU_id(this), "1", this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Lets the pull start only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerView, header);
    }
}
