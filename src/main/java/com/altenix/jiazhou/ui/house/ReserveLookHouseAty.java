package com.altenix.jiazhou.ui.house;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Home;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.Toolkit;

/**
 * Books a viewing of the house passed as "h_id" (from the sale and rent details, which reload
 * is_booked when it closes): the contact's name, sex and mobile go to Home/bookOrder.
 */
public class ReserveLookHouseAty extends BaseAty {
    EditText editName;
    EditText editPhone;
    RadioGroup radogroupSex;
    FButton fbtnSubmit;
    private String h_id;
    private String linksex = "先生";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("预约看房");
        radogroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                linksex = checkedId == R.id.radobtn_lady ? "女士" : "先生";
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.reserve_look_house_aty;
    }

    @Override
    public void initData() {
        h_id = getIntent().getStringExtra("h_id");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        if (view.getId() == R.id.fbtn_submit) {
            String linkman = editName.getText().toString();
            String linktel = editPhone.getText().toString();
            if (Toolkit.isEmpty(linkman)) {
                showToast("请填写联系人姓名");
            } else if (!Toolkit.isMobile(linktel)) {
                showToast("请输入正确的手机号");
            } else {
                showLoadingDialog();
                new Home().bookOrder(h_id, linkman, linksex, linktel, UserManger.getU_id(this), this, 0);
            }
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }
        super.onSuccess(result, what);
    }
}
