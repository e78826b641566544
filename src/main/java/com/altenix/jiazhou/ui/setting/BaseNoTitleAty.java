/*
 * Gives subclasses no-op defaults for the FrameBaseActivity hooks, returns false from
 * setIsInitRequestData, and turns each onError into a short toast of the parsed result message.
 */
package com.altenix.jiazhou.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.altenix.jiazhou.utils.AppJsonUtil;
import com.peldevan.android.frame.activity.FrameBaseActivity;

public class BaseNoTitleAty extends FrameBaseActivity{
    /**
     * Subclasses set this to false to keep onError from showing the server message as a toast.
     */
    protected boolean isShowErrorToast = true;


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean setIsInitRequestData() {
        return false;
    }

    @Override
    public void btnClick(View v) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void onError(String content, int what) {
        super.onError(content,what);
        if(isShowErrorToast) {
            // The toast text is the message parsed from the error content, shown after the
            // framework's own handling.
            showToast(AppJsonUtil.getResultInfo(content).getMessage());
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwards to the framework's startActivity with the same class and bundle.
     */
    public void startActiviy(Class<?> cls, Bundle bundle){
        startActivity(cls, bundle);
    }
}
