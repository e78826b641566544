/*
 * First step of password recovery: it collects a phone number and keeps the confirm button gray
 * and disabled while the field is empty. On click it checks the number's format and asks the
 * server to send a verification code to it. A successful reply to that request, tagged 0, opens
 * FindPwdTwoAty with the number passed under the key "tel".
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.Toolkit;

public class FindPwdOneAty extends BaseAty {
    ClearEditText editPhone;
    FButton fbtnConfirm;
    /**
     * Holds the number read at click time, so onSuccess forwards exactly what was sent even if the
     * field has been edited since.
     */
    private String tel;

    @Override
    public int getLayoutId() {
        return R.layout.find_logpwd_one_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("找回密码");
        // Starts disabled because the field is empty at creation; the watcher below is the only
        // code in this class that enables it.
        fbtnConfirm.setEnabled(false);
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text enables the button, and the real format check waits for the
                // click, so "1" enables it but then fails Toolkit.isMobile.
                if (editable.length() > 0) {
                    fbtnConfirm.setButtonColor(getResources().getColor(R.color.fbutton_orange));
                    fbtnConfirm.setEnabled(true);
                } else {
                    fbtnConfirm.setButtonColor(getResources().getColor(R.color.fbutton_gray));
                    fbtnConfirm.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        tel = editPhone.getText().toString();
        if (!Toolkit.isMobile(tel)) {
            showToast("请输入正确的手机号");
            return;
        }
        showLoadingDialog();
        // Tag 0 lets onSuccess recognise this reply, and this activity is passed as the callback
        // that receives it.
        new User().sendCode(tel, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("tel", tel);
            startActivity(FindPwdTwoAty.class, bundle);
        }
        super.onSuccess(result, what);
    }
}
