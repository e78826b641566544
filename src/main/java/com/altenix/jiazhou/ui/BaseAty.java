/*
 * Abstract base for the app's screens built on FrameBaseActivity. onCreate turns on the action-bar
 * up arrow, and onOptionsItemSelected finishes on that arrow unless a subclass clears onMyBack.
 * Every activity's base context passes through MyContextWrapper, and request errors become toasts
 * unless isShowErrorToast is false. It also gives subclasses helpers: soft-keyboard control,
 * dialing with a phone-permission check that falls back to an app-settings prompt, a dialog-width
 * setter, and JPush setup that does nothing until the privacy agreement is stored.
 */
package com.altenix.jiazhou.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.MyContextWrapper;
import com.altenix.jiazhou.utils.UserManger;
import com.orhanobut.logger.Logger;
import com.peldevan.android.frame.activity.FrameBaseActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseAty extends FrameBaseActivity {

    /**
     * Assigned in onCreate; subclasses can use it only after calling super.onCreate, as GuideAty
     * does to hide it.
     */
    protected ActionBar mActionbar;
    /**
     * Subclasses set this to false to keep onError from showing the server message as a toast.
     */
    protected boolean isShowErrorToast = true;
    /**
     * When false, the up arrow no longer finishes the activity here, but the event is still passed
     * to super.
     */
    protected boolean onMyBack=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must provide an action bar; otherwise getSupportActionBar returns null and the
        // next line throws.
        mActionbar = getSupportActionBar();
        mActionbar.setHomeButtonEnabled(true);//设置返回键可用
        mActionbar.setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // super is called in both cases, so the framework still sees the home item after finish().
        if (item.getItemId() == android.R.id.home&&onMyBack){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Log.d("lxm", "...........attachBaseContext=");
        // The wrapping happens before super, so the activity is created on the wrapped context
        // rather than newBase.
        super.attachBaseContext(MyContextWrapper.wrap(newBase));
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
        // The raw error string is parsed by AppJsonUtil.getResultInfo, and only its message field
        // is shown.
        super.onError(error, what);
        if (isShowErrorToast){
            showToast(AppJsonUtil.getResultInfo(error).getMessage());
        }
    }


    @Override
    public void showToast(String str) {
        Toast.makeText(BaseAty.this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Thin alias for the framework's startActivity(Class, Bundle); callers in this package pass a
     * null bundle.
     */
    public void startActiviy(Class<?> targetClss, Bundle bundle) {
        startActivity(targetClss, bundle);
    }

    @Override
    public void btnClick(View view) {

    }

    /**
     * 根据输入框获取焦点，调出输入的软键盘
     *
     * @param view
     */
    public void showKeyBroad(EditText view) {
        // 设置可获得焦点
        view.setFocusable(true);
        // Without focusable-in-touch-mode, requestFocus fails on a touch device and showSoftInput
        // would have no focused view to serve.
        view.setFocusableInTouchMode(true);
        // 调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // 请求获得焦点
            view.requestFocus();
            // Flag 0 is a plain request, not SHOW_FORCED, so HIDE_NOT_ALWAYS in hideSystemKeyBroad
            // can close it.
            inputManager.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏输入软键盘
     */
    public void hideSystemKeyBroad() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requires a focused view, because the window token comes from getCurrentFocus().
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * 打开系统设置的对话框
     */
    public void setOpenSettingActivity(String title) {
        // The negative button has a null listener, so it only dismisses; the positive one opens
        // this app's settings page.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage(title).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                openSettingActivity();
            }
        }).create();
        dialog.show();
        // Sizing is done after show() so the width change applies to the window already on screen.
        setAlertDialog(dialog);
    }

    /**
     * 打开系统设置界面
     */
    private void openSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // Request code 100 is what onActivityResult receives when the user returns from settings.
        startActivityForResult(intent, 100);
    }

    /**
     * 打开拨号界面
     */
    public void call(String phone) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; if no activity can
            // handle it, the catch below shows a toast instead of crashing.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("电话不正确，无法正常拨打");
        }
    }

    /**
     * 判断是否有电话权限再拨打电话
     */
    public void PermissionPhone(final String phone) {
        // If the check passes, it dials at once; otherwise it requests the group, dials on grant,
        // and points the user to settings on denial.
        if (!PermissionUtils.isGranted(Manifest.permission_group.PHONE)) {
            PermissionUtils.permission(Manifest.permission_group.PHONE)
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(final ShouldRequest shouldRequest) {

                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            call(phone);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            setOpenSettingActivity("请在设置界面打开电话权限？");
                        }
                    }).request();
        } else {
            call(phone);
        }
    }

    /**
     * 设置Dialog
     * @param dialog
     */
    public void setAlertDialog(AlertDialog dialog) {
        Window dialogWindow = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog takes 95 percent of the screen width, e.g. a 1080 px display gives (int)(1080
        // * 0.95) = 1026 px.
        p.width = (int) (display.getWidth() * 0.95);    // 宽度
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    /**
     * Nothing is initialised until the privacy agreement is stored, so calling this earlier is a
     * no-op.
     */
    public void initJpush(){
        if (UserManger.isPrivacyAgreement(this)){
            JPushInterface.setDebugMode(true);
            JCollectionAuth.setAuth(this, true);
            JPushInterface.init(this);
            // Alias and tags are set only for a logged-in user: the alias is the user id, and the
            // tag set holds just the He_id.
            if (UserManger.isLogin(this)) {
                Set<String> tags=new HashSet<>();
                tags.add(UserManger.getHe_id(this));
                JPushInterface.setAliasAndTags(this, UserManger.getU_id(this), tags, new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        // The callback only logs the result code; failures are not retried.
                        Logger.v("code=="+i);
                    }
                });
            }
        }
    }
}
