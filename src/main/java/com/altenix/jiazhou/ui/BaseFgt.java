package com.altenix.jiazhou.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.altenix.jiazhou.utils.AppJsonUtil;
import com.peldevan.android.frame.activity.BaseFragment;

/**
 * Common base for fragments, the counterpart of BaseAty: turns request errors into toasts and
 * offers the app settings screen.
 */
public abstract class BaseFgt extends BaseFragment implements View.OnClickListener {

    /**
     * Subclasses clear this to keep onError from showing the server's message.
     */
    protected boolean isShowErrorToast = true;

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
        if (isShowErrorToast) {
            showToast(AppJsonUtil.getResultInfo(error).getMessage());
        }
    }

    /**
     * Subclasses that pass this fragment as a click listener handle their ids here.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 打开系统设置的对话框
     */
    public void setOpenSettingActivity(String title) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage(title).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivityForResult(intent, 100);
            }
        }).create();
        dialog.show();
        setAlertDialog(dialog);
    }
}
