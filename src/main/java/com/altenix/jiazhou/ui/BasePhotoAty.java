/*
 * Abstract base for photo-cropping screens on BasePhotoCropActivity, with the same action-bar
 * setup, error toasts and settings prompt as BaseAty. Here the up arrow always finishes the
 * activity, the base context is not wrapped, and openSettingActivity is public so subclasses can
 * open the settings page directly.
 */
package com.altenix.jiazhou.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.altenix.jiazhou.utils.AppJsonUtil;
import com.peldevan.android.frame.activity.BasePhotoCropActivity;

public abstract class BasePhotoAty extends BasePhotoCropActivity {

    protected ActionBar mActionbar;
    /**
     * Set to false in a subclass to stop onError from toasting the parsed message.
     */
    protected boolean isShowErrorToast = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a theme with an action bar, as getSupportActionBar is used without a null
        // check.
        mActionbar = getSupportActionBar();
        mActionbar.setHomeButtonEnabled(true);//设置返回键可用
        mActionbar.setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike BaseAty there is no flag to switch this off, and super still receives the event.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean setIsInitRequestData() {
        return false;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
        if (isShowErrorToast){
            // Only the message field of the parsed error result is shown.
            showToast(AppJsonUtil.getResultInfo(error).getMessage());
        }
    }


    @Override
    public void showToast(String str) {
        Toast.makeText(BasePhotoAty.this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void btnClick(View view) {

    }

    /**
     * 打开系统设置的对话框
     */
    public void setOpenSettingActivity(String title) {
        // The positive button is labelled for granting permission and leads to this app's details
        // page; the negative one just dismisses.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage(title).setNegativeButton("取消", null).setPositiveButton("授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openSettingActivity();
            }
        }).create();
        dialog.show();
        setAlertDialog(dialog);
    }

    /**
     * 打开系统设置界面
     */
    public void openSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // Request code 100 lets onActivityResult recognise the return from app settings.
        startActivityForResult(intent, 100);
    }

}
