/*
 * Sends user feedback. A click reads the text from editContent and rejects empty input with a
 * toast. Otherwise it calls User.feedback with the cached user's id and name and request code 0.
 * On success it shows the server message and closes the screen.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.Toolkit;

public class UserFeedbackAty extends BaseAty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("用户反馈");
    }

    @Override
    public void initData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);

        String s = editContent.getText().toString();

        if (Toolkit.isEmpty(s)) {
            showToast("请先输入反馈内容");
            return;
        }
        // The id and name come from the locally cached UserInfo, not from the server.
        UserInfo userInfo = UserManger.getUserInfo(this);
        new User().feedback(userInfo.getU_id(), userInfo.getU_name(), s, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            String message = AppJsonUtil.getResultInfo(result).getMessage();
            showToast(message);
            // The screen closes only for the reply to request 0.
            finish();
        }

        super.onSuccess(result, what);
    }

    @Override
    public void requestData() {

    }

    EditText editContent;

    @Override
    public int getLayoutId() {
        return R.layout.user_feedback_aty;
    }
}
