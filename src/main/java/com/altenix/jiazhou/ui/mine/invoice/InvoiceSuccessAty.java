/*
 * Confirms a submitted invoice request by loading its record with the "receipt_log_id" extra. It
 * shows the title, type, tax number, amount, time, phone and email. From here the user can open
 * the full record in InvoiceDetailsAty or go back. Going back first closes the submit and apply
 * screens, so back does not return into the finished flow.
 */
package com.altenix.jiazhou.ui.mine.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.InvoiceDetailsInfo;
import com.altenix.jiazhou.http.Receipt;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.AppManager;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * describe：发票申请提交成功
 */
public class InvoiceSuccessAty extends BaseAty {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    /**
     * Record id from the launching intent, also forwarded to InvoiceDetailsAty by the details
     * button.
     */
    private String                receipt_log_id;
    InvoiceDetailsInfo    info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("发票申请提交成功");
    }
    @Override
    public int getLayoutId() {
        return R.layout.invoice_success_aty;
    }

    @Override
    public void initData() {
        receipt_log_id = getIntent().getStringExtra("receipt_log_id");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        //发票记录明细
        new Receipt().receiptLogDetail(UserManger.getU_id(this), receipt_log_id, this, 0);
    }

    @Override
    @OnClick({R.id.tv_back, R.id.tv_details})
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_back:
                    //移除开票activity
                    if (AppManager.getInstance().isAddActivity(SubmitInvoiceAty.class)) {
                        AppManager.getInstance().killActivity(SubmitInvoiceAty.class);
                    }
                    //移除开票activity
                    if (AppManager.getInstance().isAddActivity(ApplyAty.class)) {
                        AppManager.getInstance().killActivity(ApplyAty.class);
                    }
                onBackPressed();
                break;
            case R.id.tv_details:
                Bundle bundle = new Bundle();
                // Same id and key that InvoiceHistoryAty uses, so InvoiceDetailsAty shows this
                // record.
                bundle.putString("receipt_log_id",receipt_log_id);
                startActiviy(InvoiceDetailsAty.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, InvoiceDetailsInfo.class);
                    tvTime.setText(info.getCreate_time());
                    // Head type "1" shows the tax number; any other value is shown as personal and
                    // hides it.
                    if (info.getHead_type().equals("1")) {
                        tvType.setText("企业单位");
                        tvNumber.setVisibility(View.VISIBLE);
                        tvNumber.setText("税号："+info.getPara_sn());
                    } else {
                        tvType.setText("个人");
                        tvNumber.setVisibility(View.GONE);
                    }
                tvName.setText(info.getHead_name());
                // The amount is shown as received with the 元 suffix, and phone and email are shown
                // as returned.
                tvPrice.setText(info.getAmount()+"元");
                tvPhone.setText(info.getTel());
                tvEmail.setText(info.getEmail());
                break;
        }
        super.onSuccess(result, what);
    }
}
