/*
 * Takes a booking for the travel item whose t_id came from TravelDetailsAty. Pressing commit
 * checks login, validates the form, then sends Trap.book with the user id. The message from the
 * code-0 reply is shown as a toast and the screen closes.
 */
package com.altenix.jiazhou.ui.home.travel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Trap;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;

public class TravelSubscribeAty extends BaseAty {


    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.edit_number)
    ClearEditText editNumber;
    @BindView(R.id.edit_remark)
    ClearEditText editRemark;
    @BindView(R.id.fbtn_commit)
    FButton fbtnCommit;
    private String t_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("预约");
    }

    @Override
    public void initData() {
        // Read under the t_id key that TravelDetailsAty puts in its bundle, and forwarded
        // unchanged to the booking request.
        t_id = getIntent().getStringExtra("t_id");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        if (v.getId() == R.id.fbtn_commit) {
            // Logged-out users are sent to the login screen and nothing is submitted; they must
            // press commit again afterwards.
            if (!UserManger.isLogin(this)) {
                startActiviy(LoginPwdAty.class, null);
            } else {
                String mEditName = editName.getText().toString();
                String mPhone = editPhone.getText().toString();
                String mNumber = editNumber.getText().toString();
                String mEditRemark = editRemark.getText().toString();
                // Name, phone and party size are checked in that order, and only the first empty
                // one is reported; the remark may be empty.
                if (TextUtils.isEmpty(mEditName)) {
                    showToast("请先填写联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mPhone)) {
                    showToast("请先填写联系人电话");
                    return;
                }
                if (TextUtils.isEmpty(mNumber)) {
                    showToast("请先填写预定人数");
                    return;
                }
                // The loading dialog goes up before the request, so it covers the wait for the
                // reply.
                showLoadingDialog();
                new Trap().book(UserManger.getU_id(this), mEditName, mPhone, mNumber, mEditRemark, t_id, this, 0);
            }
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Shows the server's message from the parsed result, then closes the form.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.travel_subscribe_aty;
    }
}
