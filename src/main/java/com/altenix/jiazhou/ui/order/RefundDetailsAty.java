/*
 * Shows the refund details of one order, identified by the o_id and branch_id intent extras.
 * requestData asks Order.refundDetail for the record under request code 0. onSuccess parses it
 * into refundInfo, fills the fixed text views and swaps a state-specific layout into
 * framelyContent. The pending layout offers a cancel action that calls Order.cancelRefund under
 * request code 1; that reply shows the server message and closes the screen.
 */
package com.altenix.jiazhou.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.RefundInfo;
import com.altenix.jiazhou.http.Order;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

public class RefundDetailsAty extends BaseAty {

    /**
     * Replaced by the intent extras in initData; both values are sent with every request.
     */
    private String o_id = "";
    private String branch_id = "";
    FrameLayout framelyContent;
    TextView tvTuikType;
    TextView tvTuikuanPrice;
    TextView tvTuikuaiReason;
    TextView tvTuikuanDesc;
    TextView tvRefundTime;
    private RefundInfo refundInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("退款详情");
    }

    /**
     * 申请
     */
    private void initApply() {
        // Inflated with no parent and added after removeAllViews, so only one state layout is
        // shown even if a reply arrives twice.
        View view = getLayoutInflater().inflate(R.layout.refunt_wait_layout, null);
        framelyContent.removeAllViews();
        framelyContent.addView(view);
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // Request code 1 routes the reply to the cancel branch of onSuccess.
                new Order().cancelRefund(o_id, branch_id, RefundDetailsAty.this, 1);
            }
        });
    }

    /**
     * 退货
     */
    private void initTuihuo() {
        View view = getLayoutInflater().inflate(R.layout.refund_tuihuo_layout, null);
        framelyContent.removeAllViews();
        framelyContent.addView(view);
    }

    /**
     * 退款成功
     */
    private void initSuccess() {
        View view = getLayoutInflater().inflate(R.layout.refund_success_layout, null);
        framelyContent.removeAllViews();
        framelyContent.addView(view);
        // These views come from the inflated success layout, not from the activity's own
        // tvRefundTime field of the same name.
        TextView tvRefundPrice = (TextView) view.findViewById(R.id.tv_refund_price);
        TextView tvRefundTime = (TextView) view.findViewById(R.id.tv_refund_time);
        view.findViewById(R.id.tv_tuikuan_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the amount and both times to RefundQuxiangAty, which splits each time on
                // spaces for display.
                Bundle bundle = new Bundle();
                bundle.putString("price", refundInfo.getTui_money());
                bundle.putString("time1", refundInfo.getApply_time());
                bundle.putString("time2", refundInfo.getTui_time());
                startActivity(RefundQuxiangAty.class, bundle);
            }
        });
        tvRefundPrice.setText(refundInfo.getTui_money() + "元");
        tvRefundTime.setText(refundInfo.getTui_time());
    }

    @Override
    public void initData() {
        o_id = getIntent().getStringExtra("o_id");
        branch_id = getIntent().getStringExtra("branch_id");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Order().refundDetail(o_id, branch_id, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            refundInfo = AppJsonUtil.getObject(result, RefundInfo.class);
            // is_done equal to 1 selects the success layout; any other value shows the pending
            // layout with its cancel action.
            if (refundInfo.getIs_done() == 1) {
                initSuccess();
            } else {
                initApply();
            }
            // tui_type "1" selects the first label and any other value the second; getTui_type
            // must not be null here.
            if (refundInfo.getTui_type().equals("1")) {
                tvTuikType.setText("我要退款，无需退货");
            } else {
                tvTuikType.setText("退货退款");
            }
            tvTuikuanPrice.setText(refundInfo.getTui_money() + "元");
            tvTuikuaiReason.setText(refundInfo.getTui_reason());
            tvTuikuanDesc.setText(refundInfo.getTui_desc());
            tvRefundTime.setText(refundInfo.getApply_time());
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.refund_details_aty;
    }
}
