/*
 * Lists the orders available for invoicing with pull-to-refresh and paged loading, and shows a
 * running invoice amount. The amount and the selected order ids are handed to SubmitInvoiceAty.
 * The first page, tagged 0, replaces the list and resets paging; later pages come from the
 * adapter's load-more callback, tagged 1, and are appended. list is shared with ApplyAdapter, and
 * each OnData callback makes TotalPrice rescan it to update the amount label. TotalPrice also
 * rebuilds parm_order, so the id string matches the latest amount.
 */
package com.altenix.jiazhou.ui.mine.invoice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ApplyAdapter;
import com.altenix.jiazhou.entity.ApplyInfo;
import com.altenix.jiazhou.http.Receipt;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;
import com.altenix.jiazhou.utils.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * describe：申请开票
 */
public class ApplyAty extends BaseAty implements PtrHandler {

    @BindView(R.id.recycler_view)
    RecyclerView   recyclerView;
    @BindView(R.id.tv_price)
    TextView       tvPrice;
    @BindView(R.id.tv_next)
    TextView       tvNext;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    ApplyAdapter     adapter;
    ApplyInfo        info;
    List<ApplyInfo.ListDataEntity> list;
    /**
     * Last page loaded successfully. Load more asks for page + 1, and only a non-empty reply moves
     * it forward.
     */
    private int              page     = 1;
    /**
     * Comma-separated order ids of the counted entries, rebuilt by every TotalPrice call.
     */
    private String           parm_order = "";

    @Override
    public int getLayoutId() {
        return R.layout.apply_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("申请开票");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_invoice, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_invoice:
                startActiviy(InvoiceHistoryAty.class, null);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        //设置适配器
        adapter = new ApplyAdapter(R.layout.apply_item, list, new ApplyAdapter.OnData() {
            @Override
            public void OnData() {
                //开票金额
                tvPrice.setText("开票金额：" + TotalPrice());
            }
        });
        //绑定适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        //监听加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //开票信息请求
                new Receipt().receiptLog(UserManger.getU_id(ApplyAty.this), (page + 1) + "", ApplyAty.this, 1);
            }
        });
    }

    @Override
    public void requestData() {
        //显示正在加载的Layout
        showLoadingContent();
        //开票信息请求
        new Receipt().receiptLog(UserManger.getU_id(this), "1", this, 0);
    }

    @Override
    @OnClick(R.id.tv_next)
    public void btnClick(View view) {
        super.btnClick(view);
        Bundle bundle =  new Bundle();
        switch (view.getId()) {
            case R.id.tv_next:
                // TotalPrice runs here before parm_order is read on the next line, so both extras
                // come from the same scan of the list.
                bundle.putString("price",TotalPrice()+"");
                bundle.putString("parm_order",parm_order);
                startActiviy(SubmitInvoiceAty.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            //开票信息请求、刷新
            case 0:
                //解析成实体，并缓存
                info = AppJsonUtil.getObject(result, ApplyInfo.class);
                list.clear();
                list.addAll(info.getListData());
                adapter.setNewData(list);
                // A refresh starts paging over, so the next load more requests page "2". Load more
                // is also enabled again for the new list.
                page = 1;
                adapter.setEnableLoadMore(true);
                ptrFrame.refreshComplete();
                break;
            //开票信息加载更多
            case 1:
                //解析成实体，并缓存
                info = AppJsonUtil.getObject(result, ApplyInfo.class);
                List<ApplyInfo.ListDataEntity> list_data = info.getListData();
                // Example: with page at 1, a reply of 5 entries is appended and page becomes 2. An
                // empty reply calls loadMoreEnd and leaves page at 1.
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

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh starts only when the RecyclerView cannot scroll further up, so a pull in
        // the middle of the list scrolls instead.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        //开票信息请求
        new Receipt().receiptLog(UserManger.getU_id(this), "1", this, 0);
    }
    //计算总价
    private double TotalPrice(){
        // Sums realpay over every inner entry, across all groups, whose receipt id equals "-1".
        // Example: two such entries with realpay "10.5" and "3" and o_ids "12" and "15" give 13.5
        // and parm_order "12,15". A realpay that is not a number makes Double.valueOf throw
        // NumberFormatException.
        double price= 0;
        parm_order = "";
        for (int i = 0; i < list.size(); i++) {
            for (int i1 = 0; i1 < list.get(i).getData().size(); i1++) {
                if (list.get(i).getData().get(i1).getReceipt_id().equals("-1")){
                    price = add(price, Double.valueOf(list.get(i).getData().get(i1).getRealpay()));
                    // The first id is taken bare so the string has no leading comma.
                    if (TextUtils.isEmpty(parm_order)){
                        parm_order = list.get(i).getData().get(i1).getO_id();
                    }else {
                        parm_order = parm_order+","+list.get(i).getData().get(i1).getO_id();
                    }
                }
            }
        }
        return price;
    }
    //加法运算
    public double add(double v1, double v2) {
        // Going through Double.toString makes each BigDecimal hold the short decimal form. As a
        // result, 0.1 plus 0.2 gives 0.3 instead of the 0.30000000000000004 that plain double
        // addition yields.
        BigDecimal bd1 = new BigDecimal(Double.toString(v1));
        BigDecimal bd2 = new BigDecimal(Double.toString(v2));
        return bd1.add(bd2).doubleValue();
    }
}
