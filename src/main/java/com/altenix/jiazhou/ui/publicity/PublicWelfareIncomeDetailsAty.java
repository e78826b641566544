package com.altenix.jiazhou.ui.publicity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PublicWelfareIncomeDocumentAdapter;
import com.altenix.jiazhou.entity.PublicWelfareIncomeBean;
import com.altenix.jiazhou.entity.SimpleInfo;
import com.altenix.jiazhou.http.Publicity;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.WebViewAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 公益性收支详情: one entry of the welfare list ("id" extra), its income and usage for the month
 * (each opening PublicWelfareIncomeListAty) and its documents.
 */
public class PublicWelfareIncomeDetailsAty extends BaseAty {

    ImageView imgIv;
    TextView nameTv;
    TextView timeTv;
    TextView addressTv;
    TextView profitTv;
    TextView useTv;
    RecyclerView recyclerView;
    private PublicWelfareIncomeDocumentAdapter madapter;
    private String mid = "";
    private String mdate = "";
    private String profit = "";
    private String use = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("公益性收支详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.public_welfare_income_details_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id", "");
        }
        if (TextUtils.isEmpty(mid)) {
            showToast("无效信息");
            onBackPressed();
        }
        madapter = new PublicWelfareIncomeDocumentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(madapter);
        // A document row holds its address in note and opens in the web view.
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", madapter.getData().get(position).getNote());
                startActivity(WebViewAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Publicity().welfareExpenditureDetail(mid, this, 0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        Bundle bundle = new Bundle();
        bundle.putString("id", mid);
        bundle.putString("date", mdate);
        switch (view.getId()) {
            //收益明细
            case R.id.profit_tv:
                bundle.putString("type", "+");
                bundle.putString("price", profit);
                startActivity(PublicWelfareIncomeListAty.class, bundle);
                break;
            //使用明细
            case R.id.use_tv:
                bundle.putString("type", "-");
                bundle.putString("price", use);
                startActivity(PublicWelfareIncomeListAty.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            PublicWelfareIncomeBean bean = AppJsonUtil.getObject(result, PublicWelfareIncomeBean.class);
            if (bean != null) {
                nameTv.setText(bean.getTitle());
                timeTv.setText(bean.getCreate_time());
                addressTv.setText(bean.getEstate_name());
                Glide.with(this).load(bean.getImage()).error(R.drawable.ic_default_rect)
                        .placeholder(R.drawable.ic_default_rect).into(imgIv);
            }
            mdate = AppJsonUtil.getString(result, "time");
            profit = AppJsonUtil.getString(result, "profit_money");
            use = AppJsonUtil.getString(result, "use_money");
            profitTv.setText("收益：￥" + profit);
            useTv.setText("使用：￥" + use);
            List<SimpleInfo> files = new ArrayList<>();
            for (JSONObject file : AppJsonUtil.getArrayList(result, "files", JSONObject.class)) {
                files.add(new SimpleInfo(file.getString("id"), file.getString("name"), file.getString("url")));
            }
            madapter.setNewData(files);
        }
        super.onSuccess(result, what);
    }
}
