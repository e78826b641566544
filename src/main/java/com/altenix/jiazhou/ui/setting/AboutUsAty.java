/*
 * Shows the about screen. requestData asks the User client for the service phone number with
 * request code 0. onSuccess puts the reply's "content" field into phone and tvPhone. btnClick
 * opens the agreement screen, or passes the stored phone to PermissionPhone.
 */
package com.altenix.jiazhou.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

public class AboutUsAty extends BaseAty {
    TextView tvPhone;
    private String phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("关于我们");
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_us_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        showLoadingContent();
        new User().serviceTel(this,0);
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()){
            case R.id.tv_user_agreement:
                startActivity(AgreementAty.class,null);
                break;
            case R.id.relatly_server_phone:
                // phone stays null until the code-0 reply arrives, so a tap on the row before then
                // passes null.
                PermissionPhone(phone);
                break;
        }
    }

    @Override
    public void onSuccess(String content, int what) {
        // Only the service-phone reply (code 0) is handled here; every code still reaches the base
        // class afterwards.
        if (what==0){
            phone = AppJsonUtil.getString(content, "content");
            tvPhone.setText(phone);
        }
        super.onSuccess(content, what);
    }
}
