/*
 * Runs the settings screen. It shows the current community and the image-cache size. btnClick
 * handles logout, community choice, about, feedback, cache clearing, the update check and account
 * deletion. Replies reach onSuccess and onError keyed by request code: 0 for the update check, 7
 * for sending a verification code, 8 for deleting the account. An accepted update goes through a
 * storage-permission check, a progress dialog and a background thread that writes the APK to
 * external storage while posting progress to mHandler. The file is installed only if its
 * signatures match the installed app.
 */
package com.altenix.jiazhou.ui.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.dialog.DeleteAccountDialog;
import com.altenix.jiazhou.entity.EventBean;
import com.altenix.jiazhou.entity.ResultInfo;
import com.altenix.jiazhou.http.Update;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mine.UserFeedbackAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.FileSizeUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.VerifyCountTimer;
import com.altenix.jiazhou.view.FButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.peldevan.android.frame.utils.Toolkit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingAty extends BaseAty {

    FButton fbtnLogOut;
    TextView setingUpdataapp;
    TextView tvAboutUs;
    TextView tvMineHe;
    TextView tvCache;
    RelativeLayout relatlyChooseHe;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("设置");
        // The label is overwritten only when a community name is stored; otherwise the layout's
        // own text stays.
        if (!Toolkit.isEmpty(UserManger.getUserInfo(this).getCurrent_he_name())) {
            tvMineHe.setText(UserManger.getUserInfo(this).getCurrent_he_name());
        }
        // The size comes from the image loader's disk-cache directory and is read once, when the
        // screen is created.
        tvCache.setText(FileSizeUtil.getAutoFileOrFilesSize(ImageLoader.getInstance().getDiskCache().getDirectory().getAbsolutePath()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is repeated on resume, so returning from SetHeAty shows the community just picked
        // there.
        if (!Toolkit.isEmpty(UserManger.getUserInfo(this).getCurrent_he_name())) {
            tvMineHe.setText(UserManger.getUserInfo(this).getCurrent_he_name());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_aty;
    }

    @Override
    public void initData() {
    }

    @Override
    public void requestData() {
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.seting_updataapp:
                showLoadingDialog();
                // Sends this build's versionCode as a string with code 0; the reply's status
                // decides whether an update is offered.
                new Update().androidPackage(getVersionCode() + "", this, 0);
                break;
            case R.id.fbtn_log_out:
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定要退出当前用户吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                HashSet<String> tag = new HashSet<>();
                                // An empty alias and an empty tag set are passed so the device
                                // drops the user's push alias and tags.
                                JPushInterface.setAliasAndTags(SettingAty.this, "", tag, null);
                                UserManger.setIsLogin(SettingAty.this, false);
                                // The login screen is started before the exit event is posted and
                                // this screen finishes. Deleting an account in onSuccess repeats
                                // this same sequence.
                                startActivity(LoginPwdAty.class, null);
                                EventBean eventBean = new EventBean();
                                eventBean.setAction("ACIONT_EXIT");
                                EventBus.getDefault().post(eventBean);
                                //发送退出消息
                                finish();
                            }
                        }).create();
                alertDialog.show();
                setAlertDialog(alertDialog);
                break;
            case R.id.relatly_choose_he:
                startActivity(SetHeAty.class, null);
                break;
            case R.id.tv_about_us:
                startActivity(AboutUsAty.class, null);
                break;
            case R.id.tv_user_feedback:
                startActivity(UserFeedbackAty.class, null);
                break;
            case R.id.relatly_clear_cache:
                // The disk cache is cleared and the label is set to "0KB" directly instead of
                // being measured again.
                ImageLoader.getInstance().clearDiskCache();
                tvCache.setText("0KB");
                showToast("清理成功");
                break;
            case R.id.ll_delete_account:
                final DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog(this);
                // A new timer is made each time the dialog opens: 60000 ms in 1000 ms steps, which
                // is 60 ticks on the dialog's verify button. It starts only when the code-7 send
                // succeeds.
                verifyCountTimer = new VerifyCountTimer(deleteAccountDialog.getVerButton(), 60000L, 1000L);
                deleteAccountDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                deleteAccountDialog.dismiss();
                                break;
                            case R.id.tv_comfir:
                                String inputCode = deleteAccountDialog.getInputCode();
                                // An empty code stops here with a toast, so no deletion request
                                // goes out.
                                if (TextUtils.isEmpty(inputCode)) {
                                    showToast("请输入验证码！");
                                    return;
                                }
                                showLoadingDialog();
                                // Deletion sends the typed code with the user id under request
                                // code 8.
                                new User().deleteAccount(inputCode,
                                        UserManger.getUserInfo(SettingAty.this).getU_id(), SettingAty.this, 8);
                                break;
                            case R.id.tv_get_verify:
                                // The verification code goes to the stored phone number of the
                                // logged-in user, under request code 7.
                                new User().sendCode(UserManger.getUserInfo(SettingAty.this).getU_tel(), SettingAty.this, 7);
                                break;

                        }
                    }
                });
                deleteAccountDialog.show();
                break;
        }
    }

    private VerifyCountTimer verifyCountTimer;

    @Override
    public void onSuccess(final String content, int what) {
        // The loading dialog is closed first for every request code, before branching.
        dismissLoadingDialog();
        if (what == 0) {
            // Status "0" means this build is current; any other status offers the update with the
            // reply's HTML "content" as the message.
            if (AppJsonUtil.getString(content, "status").equals("0")) {
                showToast("已是最新版本!");
            } else {
                //有新版本
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle("有新的版本")
                        .setMessage(Html.fromHtml(AppJsonUtil.getString(content, "content")))
                        .setNegativeButton("以后再说", null)
                        .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The download URL is read only when the user accepts. It is
                                // stored in downUrl because the download thread reads it from
                                // there.
                                downUrl = AppJsonUtil.getString(content, "appurl");
                                PermissionStorageNew(downUrl);
                            }
                        }).create();
                alertDialog.show();
                setAlertDialog(alertDialog);
            }
        } else if (what == 7) {
            // The countdown starts only after the server confirms the code was sent.
            verifyCountTimer.start();
        } else if (what == 8) {
            // The countdown stops on any deletion reply. Logout follows only when the parsed
            // status is "200"; the server message is toasted whenever it is non-empty.
            verifyCountTimer.cancel();
            ResultInfo resultInfo = JSON.parseObject(content, ResultInfo.class);
            if (resultInfo != null) {
                if (!TextUtils.isEmpty(resultInfo.getMessage())) {
                    showToast(resultInfo.getMessage());
                }
                if ("200".equals(resultInfo.getStatus())) {
                    HashSet<String> tag = new HashSet<>();
                    JPushInterface.setAliasAndTags(SettingAty.this, "", tag, null);
                    UserManger.setIsLogin(SettingAty.this, false);
                    startActivity(LoginPwdAty.class, null);
                    EventBean eventBean = new EventBean();
                    eventBean.setAction("ACIONT_EXIT");
                    EventBus.getDefault().post(eventBean);
                    //发送退出消息
                    finish();
                }
            }
        }
        super.onSuccess(content, what);
    }

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
        dismissLoadingDialog();
        // Only the verification and deletion codes show the raw error text here; other codes get
        // no extra toast from this method.
        if (what == 7 || what == 8) {
            showToast(error);
        }
    }

    /**
     * Written by the download thread and read on the main thread by mHandler when a DOWNLOAD
     * message arrives.
     */
    private int progress;

    public void showDownloadDialog() {
        // 构造软件下载对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.soft_updating);
        // 给下载对话框增加进度条
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.frame_softupdate_progress, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        builder.setView(v);
        // Not cancelable, so the dialog stays until the download thread dismisses it.
        builder.setCancelable(false);
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
        // 下载文件
        isDownLoading = true;
        downloadApk();
    }


    private boolean isHint;
    private static final int DOWNLOAD = 1;
    /* 下载保存路径 */
    private String mSavePath;
    /* 是否取消更新 */
    private boolean cancelUpdate = false;
    private String downUrl = "";
    private String apiUrl = "";
    /* 下载包文件名 */
    private String fileName = "file";

    private Dialog mDownloadDialog;
    /* 更新进度条 */
    private ProgressBar mProgress;
    private static final int DOWNLOAD_FINISH = 2;


    /**
     * 下载apk
     */
    public void downloadApk() {
        new downloadApkThread().start();
    }

    /**
     * Streams downUrl into a new file under the app-named folder on external storage. After each
     * read it posts DOWNLOAD, and at end of stream it posts DOWNLOAD_FINISH. Nothing is written
     * when storage is not mounted.
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // 判断SD卡是否存在
                if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                    // 获得存储卡的路径
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    // The save folder is the external storage root plus the app name; mkdir below
                    // creates only that last level.
                    mSavePath = sdpath + mContext.getResources().getString(R.string.app_name);
                    URL url = new URL(downUrl);
                    // 创建连接
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    is = conn.getInputStream();

                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // A timestamp name gives each download its own file; installApk later rebuilds
                    // the path from mSavePath and this fileName.
                    fileName = System.currentTimeMillis() + ".apk";
                    File apkFile = new File(mSavePath, fileName);
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        int numread = is.read(buf);
                        // Progress is the share of the reported length received so far. For
                        // example, with a 2048-byte body and 1024-byte reads, the two full reads
                        // give 50 and then 100.
                        count += numread;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // The end check follows the progress post, so the bar updates once more
                        // before DOWNLOAD_FINISH; the end-of-stream read is not written.
                        if (numread <= 0) {
                            // 下载完成
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // On a bad URL or an I/O failure no DOWNLOAD_FINISH is posted, so nothing is
                // installed; the flag is just cleared.
                isDownLoading = false;
            } catch (IOException e) {
                e.printStackTrace();
                isDownLoading = false;
            } finally {
                // Each stream is closed in its own try, so a failure closing the file still lets
                // the input stream close and the connection disconnect.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // 取消下载对话框显示
            mDownloadDialog.dismiss();
        }
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * update the progress bar and start installation.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // 设置进度条
                    mProgress.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    // 安装文件
                    installApk();
                    isDownLoading = false;
                    break;
                default:
                    break;
            }
        }
    };

    private boolean isDownLoading;

    private void installApk() {
        File apkfile = new File(mSavePath, fileName);
        // Nothing happens if the file is absent, for example when storage was not mounted and no
        // file was written.
        if (!apkfile.exists()) {
            return;
        }
        // A file that fails the signature check is deleted rather than left on storage.
        if (!isSignedAsInstalledApp(apkfile)) {
            apkfile.delete();
            return;
        }
        AppUtils.installApp(apkfile);
    }

    private boolean isSignedAsInstalledApp(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // The archive must parse, carry signatures and declare this app's own package name;
        // otherwise it is rejected.
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals requires the same number of signatures in the same order, each equal.
            // An installed app with no signatures rejects every file.
            return installed.signatures != null && installed.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Looks up this package's versionCode, which the update check sends to the server.
     */
    private int getVersionCode() {
        PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi.versionCode;
    }

    private void PermissionStorageNew(final String strUrl) {
        // When storage permission is already held, the download dialog opens at once; otherwise it
        // opens from onGranted. A denial leads to setOpenSettingActivity with a prompt to enable
        // storage in settings.
        if (!PermissionUtils.isGranted("android.permission-group.STORAGE")) {
            PermissionUtils.permission("android.permission-group.STORAGE")
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            showDownloadDialog();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            setOpenSettingActivity("请在设置界面打开存储权限？");
                        }
                    })
                    .request();
        } else {
            showDownloadDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so it stops ticking once the screen is gone; the timer is
        // null if the deletion dialog was never opened.
        super.onDestroy();
        if (verifyCountTimer != null) {
            verifyCountTimer.cancel();
        }
    }
}
