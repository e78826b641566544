/*
 * Shows one supervision feedback record, picked by the a_id intent extra, with its department,
 * content, status, images and progress timeline, and lets the user revoke it. requestData fetches
 * the record with code 0, and onSuccess fills the views and decides whether the revoke button
 * shows. Revoking goes through a confirmation dialog and sends code 2 with the loaded record's id.
 * On success it fetches the record again, so the screen reflects the new status.
 */
package com.altenix.jiazhou.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.EvaluationRecorDetailsAdapter;
import com.altenix.jiazhou.entity.EvaluationRecorDetails;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.view.FButton;
import com.altenix.jiazhou.view.TimeItemDecoration;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvaluationRecorDetailsAty extends BaseAty {
    LinearLayout evaluationRecorDetailsAty;
    TextView tvType;
    TextView tvDepartment;
    NineGridView nineView;
    RecyclerView recyclerView;
    FButton fbtnConfirm;
    TextView tvStatus;
    TextView tvContent;

    private EvaluationRecorDetailsAdapter mAdapter;
    private List<EvaluationRecorDetails.ProgressBean> list;
    /**
     * Set from the intent in initData; getStringExtra returns null when the extra is absent, which
     * replaces this default.
     */
    private String a_id = "";
    /**
     * Last loaded record; the revoke dialog reads its id, so revoking needs a completed code-0
     * load.
     */
    private EvaluationRecorDetails mEvaluationRecorDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("监督评价进度详情");
    }

    @Override
    public void initData() {
        a_id = getIntent().getStringExtra("a_id");
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built around list, which onSuccess refills on each load.
        mAdapter = new EvaluationRecorDetailsAdapter(R.layout.item_eva_record_details, list);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new TimeItemDecoration(this));

        // The type line stays hidden, though onSuccess still fills its text.
        tvType.setVisibility(View.GONE);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Code 0 loads the record; this also runs again after a successful revoke.
        new User().adviceDetail(a_id,this,0);
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()){
            case R.id.fbtn_confirm:
                // The record is revoked only after the user confirms; the negative button just
                // dismisses the dialog.
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setMessage("确定撤销记录？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showLoadingDialog();
                                // Code 2 uses the id from the loaded record rather than the intent
                                // extra.
                                new User().cancelAdvice(mEvaluationRecorDetails.getA_id(),EvaluationRecorDetailsAty.this,2);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                dialog.show();
                setAlertDialog(dialog);
                break;
        }
    }

    @Override
    public void onSuccess(String json, int what) {
        switch (what){
            case 0:
                mEvaluationRecorDetails = AppJsonUtil.getObject(json, EvaluationRecorDetails.class);
                tvType.setText("类型：" + mEvaluationRecorDetails.getA_type());
                tvDepartment.setText("部门：" + mEvaluationRecorDetails.getA_department());
                tvContent.setText("内容：" + mEvaluationRecorDetails.getA_content());
                tvStatus.setText(mEvaluationRecorDetails.getStatus_desc());
                ArrayList<ImageInfo> urlList = new ArrayList<>();
                List<String> data = new ArrayList<>();
                // The images are first copied into a plain list, then each URL serves as both
                // thumbnail and full image for preview.
                for (String a_img : mEvaluationRecorDetails.getA_imgs()) {
                    data.add(a_img);
                }
                for (String url : data) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(url);
                    imageInfo.setBigImageUrl(url);
                    urlList.add(imageInfo);
                }
                // Each load replaces the grid's adapter with one built from the current image
                // list.
                nineView.setAdapter(new NineGridViewClickAdapter(mContext, urlList) {});

                // Status "4" hides the revoke button and any other status shows it, so a reload
                // can make it appear or vanish.
                if (mEvaluationRecorDetails.getA_status().equals("4")){
                    fbtnConfirm.setVisibility(View.GONE);
                }else {
                    fbtnConfirm.setVisibility(View.VISIBLE);
                }
                // Progress entries replace the previous ones in list before the adapter is handed
                // it again.
                list.clear();
                list.addAll(mEvaluationRecorDetails.getProgress());
                mAdapter.setNewData(list);
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(json).getMessage());
                // Reloading instead of editing locally updates the status, the button and the
                // timeline together.
                requestData();
                break;
        }
        super.onSuccess(json, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.evaluation_recor_details_aty;
    }
}
