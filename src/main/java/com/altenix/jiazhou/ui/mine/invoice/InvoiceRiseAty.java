/*
 * Lists the user's invoice titles and lets the user delete one or add a new one in AddRiseAty.
 * When opened with type "1", it also lets the user pick a title and returns it to the caller.
 * Titles load with tag 0 into a list shared with InvoiceRiseAdapter. A delete request goes out
 * with tag 2, and the row is removed locally only when the server replies. is_OnResume makes
 * onResume reload the titles once the user has gone to AddRiseAty, so a newly added title appears
 * on return.
 */
package com.altenix.jiazhou.ui.mine.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.InvoiceRiseAdapter;
import com.altenix.jiazhou.entity.InvoiceRiseBean;
import com.altenix.jiazhou.http.Receipt;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * describe：切换抬头
 */
public class InvoiceRiseAty extends BaseAty {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_invoice)
    TextView     tvAddInvoice;
    InvoiceRiseAdapter         adapter;
    InvoiceRiseBean            info;
    List<InvoiceRiseBean.ListDataEntity> list;
    /**
     * False until the add button is tapped, so the first onResume does not repeat the load that
     * requestData makes. Once true it stays true, and every later resume reloads.
     */
    private boolean                    is_OnResume = false;
    /**
     * Position of the title being deleted, kept until the delete reply arrives in onSuccess.
     */
    private int                        index       = 0;
    //来源：为"1"时点击抬头返回所选结果
    private String                     type        = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("发票抬头");
    }

    @Override
    public int getLayoutId() {
        return R.layout.invoice_rise_aty;
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        //集合
        list = new ArrayList<>();
        //设置适配器
        adapter = new InvoiceRiseAdapter(R.layout.invoice_rise_item, list, new InvoiceRiseAdapter.OnDeleteRise() {
            @Override
            public void OnDelete(int position) {
                // The position is saved before the request because the reply in onSuccess case 2
                // carries only the result string and needs it to know which row to drop.
                index = position;
                showLoadingDialog();
                new Receipt().delReceiptHead(UserManger.getU_id(InvoiceRiseAty.this), list.get(position).getHead_id(), InvoiceRiseAty.this, 2);
            }
        });
        //绑定适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10)).color(getResources().getColor(R.color.app_bg)).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断是否来源(申请开票操作才需执行)
                if ((InvoiceRiseAty.this.type).equals("1")){
                    Intent intent = new Intent();
                    intent.putExtra("bean",list.get(position));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void requestData() {
        //显示正在加载的Layout
        showLoadingContent();
        //发票抬头
        new Receipt().receiptHead(UserManger.getU_id(this), "1", this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (is_OnResume) {
            //发票抬头
            new Receipt().receiptHead(UserManger.getU_id(this), "1", this, 0);
        }
    }

    @Override
    @OnClick(R.id.tv_add_invoice)
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            //添加发票抬头
            case R.id.tv_add_invoice:
                startActiviy(AddRiseAty.class, null);
                // Set after starting AddRiseAty so the resume that follows its closing reloads the
                // list.
                is_OnResume = true;
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            //发票抬头
            case 0:
                Log.d("devlog", "result=" + result);
                //解析成实体，并缓存
                info = AppJsonUtil.getObject(result, InvoiceRiseBean.class);
                list.clear();
                list.addAll(info.getListData());
                adapter.setNewData(list);
                break;
            //删除发票抬头
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // list is the adapter's own data list, so removing from it and notifying is enough
                // to refresh the rows.
                list.remove(index);
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, what);
    }
}
