package com.altenix.jiazhou.ui.publicity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PublicWelfareIncomeAdapter;
import com.altenix.jiazhou.entity.PublicWelfareIncomeBean;
import com.altenix.jiazhou.http.Publicity;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.OnClickUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The "公益性收入" tab of CostPublicAty: the same list as PublicWelfareIncomeAty, as a fragment.
 */
public class PublicWelfareIncomeFgt extends BaseFgt implements PtrHandler {

    PtrFrameLayout ptrFrame;
    RecyclerView recyclerView;

    private PublicWelfareIncomeAdapter madapter;
    private String hid = "";

    /**
     * As in MaintenancefundsFgt, the community id travels under the argument key "id".
     */
    public static PublicWelfareIncomeFgt getInstance(String id) {
        PublicWelfareIncomeFgt newInstance = new PublicWelfareIncomeFgt();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        newInstance.setArguments(bundle);
        return newInstance;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.public_welfare_income_aty;
    }

    @Override
    public void initData() {
        hid = getArguments().getString("id", "");
        PtrInitHelper.initPtr(mContext, ptrFrame);
        ptrFrame.setPtrHandler(this);

        madapter = new PublicWelfareIncomeAdapter();
        View v = getLayoutInflater().inflate(R.layout.empty_view, null);
        madapter.setEmptyView(v);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(madapter);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", madapter.getData().get(position).getId());
                startActivity(PublicWelfareIncomeDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        ptrFrame.autoRefresh();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Publicity().welfareExpenditure(hid, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            List<PublicWelfareIncomeBean> list = AppJsonUtil.getArrayList(result, PublicWelfareIncomeBean.class);
            if (list != null && list.size() > 0) {
                madapter.setNewData(list);
            } else {
                madapter.setNewData(new ArrayList<PublicWelfareIncomeBean>());
            }
            ptrFrame.refreshComplete();
        }
        super.onSuccess(result, what);
    }

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
        if (what == 0) {
            ptrFrame.refreshComplete();
        }
    }
}
