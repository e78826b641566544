package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

/**
 * 手机绑定: asks whether the bound phone is still in use. Yes goes on to verify it
 * (ModifyPhoneAuthenticationAty, then BindNewPhoneAty, which closes both); no leaves the service
 * phone, loaded from User/serviceTel, to call.
 */
public class ModifyBindPhoneAty extends BaseAty {
    TextView tvServicePhone;
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("手机绑定");
    }

    @Override
    public int getLayoutId() {
        return R.layout.modify_bind_phone_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        new User().serviceTel(this, 0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_old_phone_yes:
                startActivity(ModifyPhoneAuthenticationAty.class, null);
                break;
            case R.id.tv_old_phone_no:
                PermissionPhone(phone);
                break;
        }
    }

    @Override
    public void onSuccess(String content, int what) {
        if (what == 0) {
            phone = AppJsonUtil.getString(content, "content");
            tvServicePhone.setText(phone);
        }
        super.onSuccess(content, what);
    }
}
