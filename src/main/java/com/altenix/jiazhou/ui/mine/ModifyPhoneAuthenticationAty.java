/*
 * Identity check before binding a new phone number. The user types the pay password into
 * editPayPwd, and the next button is enabled only while that field has text. A click sends
 * User.verifyPayPwd with request code 0, and success shows the server message and opens
 * BindNewPhoneAty.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.Toolkit;

public class ModifyPhoneAuthenticationAty extends BaseAty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("身份验证");
        // The button starts disabled because the field is empty on creation, and only the text
        // watcher changes it after that.
        fbtnNext.setEnabled(false);
        initEditListener();
    }

    private void initEditListener() {
        editPayPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The enabled state and the color always change together, for example one typed
                // character turns the button orange and enabled, while clearing the field turns it
                // gray and disabled.
                if (s.length() > 0) {

                    fbtnNext.setButtonColor(getResources().getColor(R.color.fbutton_orange));
                    fbtnNext.setEnabled(true);
                } else {
                    fbtnNext.setEnabled(false);
                    fbtnNext.setButtonColor(getResources().getColor(R.color.fbutton_gray));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);

        String payPwd = editPayPwd.getText().toString();

        // This repeats the empty check, so a click that arrives with empty text still sends no
        // request.
        if (Toolkit.isEmpty(payPwd)) {
            showToast("请输入支付密码");
            return;
        }
        showLoadingDialog();
        new User().verifyPayPwd(UserManger.getU_id(this), payPwd, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            String message = AppJsonUtil.getResultInfo(result).getMessage();
            showToast(message);
            startActivity(BindNewPhoneAty.class, null);
        }

        super.onSuccess(result, what);
    }

    EditText editPayPwd;
    FButton fbtnNext;

    @Override
    public void requestData() {

    }

    private User user;

    @Override
    public int getLayoutId() {
        return R.layout.modify_phone_authentication_aty;
    }
}
