/*
 * Lets the user request a refund for a paid order: the order id and amount come from the intent,
 * the reason is picked from a fixed list, and a description can be typed. Submitting calls
 * applyBfFaHuo with request code 0, and its reply's message is shown before the screen closes.
 * requestData loads nothing, so the screen works only from its intent values.
 */
package com.altenix.jiazhou.ui.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Order;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.Toolkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 付款后退货
 */

public class OrderPayRefundAty extends BaseAty {


    TextView tvPrice;
    TextView tvTuikuanCause;
    EditText editContent;

    FButton fbtnCommit;

    private String tui_money;//退款金额
    private String o_id; //订单id
    private String tui_reason; //退款原因
    private String tui_desc;  //退款说明

    private Order order;
    /**
     * Fixed reasons in display order; the dialog's chosen index is used to read the matching entry
     * back from this list.
     */
    private List<String> canuseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("退款申请");
        // Shows the intent price text unchanged.
        tvPrice.setText(tui_money);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_pay_refund_aty;
    }

    @Override
    public void initData() {
        tui_money = getIntent().getStringExtra("price");
        o_id = getIntent().getStringExtra("o_id");
        order = new Order();
        canuseList = new ArrayList<>();
        canuseList.add("商品瑕疵");
        canuseList.add("质量问题");
        canuseList.add("颜色/尺寸/参数不符");
        canuseList.add("少件/漏发");
        canuseList.add("收到商品时有损坏");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        // Both the reason field and the submit button route here and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_tuikuan_cause:
                // The list is copied into an array for the dialog, so index which matches
                // canuseList positions.
                AlertDialog alertDialog = new AlertDialog.Builder(this).setItems(canuseList.toArray(new String[canuseList.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The submitted reason is the text of the chosen entry.
                        tui_reason = canuseList.get(which);
                        tvTuikuanCause.setText(canuseList.get(which));
                    }
                }).setTitle("选择退款原因").create();
                alertDialog.show();
                setAlertDialog(alertDialog);

                break;
            case R.id.fbtn_commit:
                // Submitting is blocked until a reason is chosen; the description may be left
                // empty.
                if (Toolkit.isEmpty(tui_reason)) {
                    showToast("请先选择退款原因");
                } else {
                    tui_desc = editContent.getText().toString();
                    showLoadingDialog();
                    order.applyBfFaHuo(o_id, tui_reason, tui_money, tui_desc, this, 0);
                }

                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        // Only code 0 shows the message and closes the screen; other codes go straight to
        // super.onSuccess.
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }

        super.onSuccess(result, what);
    }
}
