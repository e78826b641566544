package com.altenix.jiazhou.ui.mine.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.InvoiceRiseBean;
import com.altenix.jiazhou.http.Receipt;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

/**
 * describe：提交发票申请. ApplyAty hands over the total ("price") and the chosen orders
 * ("parm_order"); the head comes back from InvoiceRiseAty.
 */
public class SubmitInvoiceAty extends BaseAty {

    TextView tvPrice;
    TextView tvHead;
    TextView tvName;
    TextView tvType;
    TextView tvNumber;
    EditText etPhone;
    EditText etEmail;
    private String parm_order = "";
    /**
     * Handed out by nextApply and sent back with the application.
     */
    private String token = "";
    private InvoiceRiseBean.ListDataEntity head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("提交申请");
    }

    @Override
    public int getLayoutId() {
        return R.layout.submit_invoice_aty;
    }

    @Override
    public void initData() {
        parm_order = getIntent().getStringExtra("parm_order");
        tvPrice.setText("开票金额：" + getIntent().getStringExtra("price"));
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Receipt().nextApply(this, 0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            //选择抬头
            case R.id.tv_head:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                startActivityForResult(InvoiceRiseAty.class, bundle, 100);
                break;
            case R.id.tv_submit:
                String tel = etPhone.getText().toString();
                String email = etEmail.getText().toString();
                if (head == null) {
                    showToast("请选择发票抬头");
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    showToast("请输入邮箱");
                    return;
                }
                showLoadingDialog();
                new Receipt().applyReceipt(UserManger.getU_id(this), token, head.getHead_id(), parm_order, tel, email, this, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            head = (InvoiceRiseBean.ListDataEntity) data.getSerializableExtra("bean");
            tvName.setText(head.getName());
            // Same head-type rule as InvoiceSuccessAty: "1" is a company with a tax number.
            if ("1".equals(head.getType())) {
                tvType.setText("企业单位");
                tvNumber.setVisibility(View.VISIBLE);
                tvNumber.setText("税号：" + head.getPara_sn());
            } else {
                tvType.setText("个人");
                tvNumber.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                token = AppJsonUtil.getString(result, "token");
                break;
            //申请成功：InvoiceSuccessAty closes this screen and ApplyAty on its way back
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("receipt_log_id", AppJsonUtil.getString(result, "receipt_id"));
                startActiviy(InvoiceSuccessAty.class, bundle);
                break;
        }
        super.onSuccess(result, what);
    }
}
