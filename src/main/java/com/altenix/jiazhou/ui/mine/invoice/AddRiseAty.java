/*
 * Lets the user add an invoice title, either as a company with a tax number or as a person, and
 * sends it to the server through Receipt.saveReceiptHead. A radio group switches the form between
 * the two modes and records the choice in type. The add button reads type to decide which fields
 * to read and check. When the save succeeds, the server's message is shown and the screen closes.
 */
package com.altenix.jiazhou.ui.mine.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Receipt;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * describe：添加抬头
 */
public class AddRiseAty extends BaseAty {

    @BindView(R.id.radio_company)
    RadioButton radioCompany;
    @BindView(R.id.radio_personal)
    RadioButton radioPersonal;
    @BindView(R.id.radio_group)
    RadioGroup  radioGroup;
    @BindView(R.id.et_name)
    EditText    etName;
    @BindView(R.id.et_personal_name)
    EditText    etPersonalName;
    @BindView(R.id.et_number)
    EditText    etNumber;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;

    /**
     * Title kind sent to the server: "1" for company, which is the starting value, and "2" for
     * personal. Only the radio listener changes it.
     */
    private String type = "1";
    private String name = "";
    /**
     * Tax number, read from etNumber only in company mode.
     */
    private String para_sn;

    @Override
    public int getLayoutId() {
        return R.layout.add_rise_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("添加发票抬头");
    }

    @Override
    public void initData() {
        // Company mode shows the company name field and the tax number row, while personal mode
        // shows only the personal name field. The hidden inputs match the fields btnClick skips
        // for that mode.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_company:
                        //企业
                        type = "1";
                        etPersonalName.setVisibility(View.GONE);
                        etName.setVisibility(View.VISIBLE);
                        llNumber.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_personal:
                        //个人
                        type = "2";
                        etPersonalName.setVisibility(View.VISIBLE);
                        etName.setVisibility(View.GONE);
                        llNumber.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick(R.id.tv_add)
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            //添加
            case R.id.tv_add:
                // Company input checks the tax number before the name, so with both empty the user
                // sees the tax number prompt first. Personal input checks only the name.
                if (type.equals("2")) {
                    name = etPersonalName.getText().toString();
                } else {
                    name = etName.getText().toString();
                    para_sn = etNumber.getText().toString();
                    if (TextUtils.isEmpty(para_sn)) {
                        showToast("请输入税号");
                        return;
                    }
                }
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入发票抬头");
                    return;
                }
                showLoadingDialog();
                // The trailing 0 is the tag that onSuccess matches in case 0.
                new Receipt().saveReceiptHead(UserManger.getU_id(this), name, type, para_sn, this, 0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            //添加发票抬头
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result, what);
    }
}
