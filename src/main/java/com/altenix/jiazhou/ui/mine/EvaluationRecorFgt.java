/*
 * Shows a paged, pull-to-refresh list of evaluation records, filtered by the "type" argument, and
 * lets the user open a record's details or delete it. Every list or delete call goes through User
 * with this fragment as the callback and a request code. Code 0 reloads page 1 and replaces the
 * list, code 1 fetches the next page and appends it, and code 2 deletes a record. onSuccess
 * dispatches on that code. The page counter and mEvaluationRecord are shared between the click
 * handlers, the loaders and onSuccess, and initData must run before any request so that list,
 * mAdapter and type exist.
 */
package com.altenix.jiazhou.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.EvaluationRecordAdapter;
import com.altenix.jiazhou.entity.EvaluationRecord;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseFgt;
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

public class EvaluationRecorFgt extends BaseFgt implements PtrHandler {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    private EvaluationRecordAdapter mAdapter;
    private List<EvaluationRecord> list;
    /**
     * Filter value sent with every list request. initData replaces it with the "type" argument,
     * which EvaluationRecordAty sets to "0" through "4".
     */
    private String type = "";
    /**
     * Last page loaded successfully. A reload resets it to 1, and it only advances when a
     * next-page response actually contains items.
     */
    private int page = 1;
    /**
     * Row whose child view was tapped last. look and detele both read it, so it must be set before
     * either runs.
     */
    private EvaluationRecord mEvaluationRecord;
    /**
     * Becomes true once a details screen has been opened. From then on every onResume reloads page
     * 1, so changes made on that screen show up here.
     */
    private boolean is_onResume = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_evaluation_recor_fgt;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(getActivity(), ptrFrame);
        ptrFrame.setPtrHandler(this);

        type = getArguments().getString("type");
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on the same list instance that the code 0 branch of onSuccess
        // clears and refills.
        mAdapter = new EvaluationRecordAdapter(R.layout.item_eva_record, list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                User recordList = new User();
                // Asks for page+1 with code 1 but leaves page unchanged. For example, after page 1
                // it requests "2", and page becomes 2 only if that response holds items.
                recordList.adviceList(UserManger.getU_id(getActivity()), type, (page + 1) + "", EvaluationRecorFgt.this, 1);
            }
        }, recyclerView);

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtils.dp2px(getContext(), 10)).color(getResources().getColor(R.color.app_bg)).build());

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is captured before the switch, so both look and detele act on the tapped
                // record.
                mEvaluationRecord = (EvaluationRecord) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_look:
                        look();
                        break;
                    case R.id.tv_delete:
                        detele();
                        break;
                }
            }
        });
        View view = getActivity().getLayoutInflater().inflate(R.layout.empty_view, null);
        mAdapter.setEmptyView(view);
    }

    private void look() {
        Bundle bundle = new Bundle();
        bundle.putString("a_id", mEvaluationRecord.getA_id());
        startActivity(EvaluationRecorDetailsAty.class, bundle);
        // Set after launching the details screen so that returning to this fragment triggers a
        // reload in onResume.
        is_onResume = true;
    }

    private void detele() {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setMessage("确定删除记录？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLoadingDialog();
                User recordList = new User();
                // Uses code 2. On success, onSuccess shows the server message and reloads page 1
                // through requestData.
                recordList.delAdvice(mEvaluationRecord.getA_id(), EvaluationRecorFgt.this, 2);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        dialog.show();
        setAlertDialog(dialog);
    }

    @Override
    public void requestData() {
        Log.e("adc", "type" + type);
        showLoadingContent();
        User recordList = new User();
        // The initial load uses page "1" and code 0, the same request as pull-to-refresh.
        recordList.adviceList(UserManger.getU_id(getActivity()), type, 1 + "", this, 0);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (is_onResume) {
            User recordList = new User();
            recordList.adviceList(UserManger.getU_id(getActivity()), type, 1 + "", this, 0);
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                // Code 0 replaces the whole contents, resets page to 1, and re-enables load-more,
                // which an earlier loadMoreEnd may have turned off.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, EvaluationRecord.class));
                mAdapter.setNewData(list);
                page = 1;
                mAdapter.setEnableLoadMore(true);
                ptrFrame.refreshComplete();
                break;
            case 1:
                List<EvaluationRecord> arrayList = AppJsonUtil.getArrayList(result, EvaluationRecord.class);
                // An empty page means no more data. loadMoreEnd stops further load-more requests
                // until a code 0 reload re-enables them.
                if (arrayList.size() > 0) {
                    mAdapter.addData(arrayList);
                    page++;
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                requestData();
                break;
        }
        super.onSuccess(result, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh is only allowed when the RecyclerView is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        User recordList = new User();

        // Refresh reuses code 0, so the refreshComplete call in onSuccess ends the header
        // animation.
        recordList.adviceList(UserManger.getU_id(getActivity()), type, 1 + "", this, 0);
    }
}
