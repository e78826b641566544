/*
 * Shows one invoice record: the title, its type, the tax number for company titles, the amount,
 * the creation time and the list of orders it covers. The record id arrives as the
 * "receipt_log_id" intent extra, which InvoiceHistoryAty and InvoiceSuccessAty both supply.
 * requestData fetches the record with that id, and onSuccess fills the header views and replaces
 * the order list in one pass.
 */
package com.altenix.jiazhou.ui.mine.invoice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.InvoiceDetailsAdapter;
import com.altenix.jiazhou.entity.InvoiceDetailsInfo;
import com.altenix.jiazhou.http.Receipt;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * describe：发票明细
 */
public class InvoiceDetailsAty extends BaseAty {

    @BindView(R.id.tv_name)
    TextView                                                     tvName;
    @BindView(R.id.tv_type)
    TextView                                                     tvType;
    @BindView(R.id.tv_number)
    TextView                                                     tvNumber;
    @BindView(R.id.tv_time)
    TextView                                                     tvTime;
    @BindView(R.id.tv_price)
    TextView                                                     tvPrice;
    @BindView(R.id.rv_details)
    RecyclerView                                                 recyclerView;
    @BindView(R.id.ll_head)
    LinearLayout                                                 llHead;
    /**
     * Record id from the launching intent, read in initData and sent by requestData.
     */
    private String                                               receipt_log_id;
    InvoiceDetailsAdapter                                adapter;
    InvoiceDetailsInfo                                   info;
    List<InvoiceDetailsInfo.Or_detailEntity>    list;

    @Override
    public int getLayoutId() {
        return R.layout.invoice_details_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("开票明细");
    }

    @Override
    public void initData() {
        receipt_log_id = getIntent().getStringExtra("receipt_log_id");
        // The same list instance is given to the adapter and later refilled in place, so
        // setNewData keeps pointing at it.
        list = new ArrayList<>();
        adapter = new InvoiceDetailsAdapter(R.layout.invoice_details_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Draws a 1 dp line between order rows in the app background color.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 1)).color(getResources().getColor(R.color.app_bg)).build());
    }

    @Override
    public void requestData() {
        showLoadingContent();
        //发票记录明细
        new Receipt().receiptLogDetail(UserManger.getU_id(this), receipt_log_id, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, InvoiceDetailsInfo.class);
                tvTime.setText(info.getCreate_time());
                // Only head type "1" counts as a company and shows the tax number row. Any other
                // value is shown as personal, with the tax number hidden.
                if (info.getHead_type().equals("1")) {
                    tvType.setText("企业单位");
                    tvNumber.setVisibility(View.VISIBLE);
                    tvNumber.setText("税号：" + info.getPara_sn());
                } else {
                    tvType.setText("个人");
                    tvNumber.setVisibility(View.GONE);
                }
                tvName.setText(info.getHead_name());
                // The amount is shown as received, plus the 元 suffix, with no number formatting.
                tvPrice.setText(info.getAmount() + "元");
                tvTime.setText(info.getCreate_time());
                // Clearing before adding replaces the rows rather than appending, so a repeated
                // request does not duplicate orders.
                list.clear();
                list.addAll(info.getOr_detail());
                adapter.setNewData(list);
                break;
        }
        super.onSuccess(result, what);
    }
}
