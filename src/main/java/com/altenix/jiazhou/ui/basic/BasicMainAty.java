/*
 * Hosts a bottom tab bar where only the home tab shows content, putting a BasicHomeFgt into
 * frame_content; the life, open-door, house and mine tabs open an agreement dialog instead.
 * Agreeing stores the privacy-agreement flag, starts MainAty and then ChooseHeAty, and finishes
 * this activity; declining only closes the dialog. checkId remembers the last real tab, home.
 * onResume and the "ACIONT_EXIT" event check it again to put the tab bar back. Back must be
 * pressed twice within 2000 ms to exit the app.
 */
package com.altenix.jiazhou.ui.basic;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.dialog.AgreementDialog;
import com.altenix.jiazhou.entity.EventBean;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.ChooseHeAty;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BasicMainAty extends BaseAty implements RadioGroup.OnCheckedChangeListener {
    //登录
    private boolean isLogin;
    //刷新
    private boolean isResume;
    public static RadioGroup group;
    private int checkId;
    public static final int LOCATION = 200;
    private long firstTime = 0;
    RadioGroup mainRadiogroup;
    FrameLayout frameContent;
    RadioButton radobtnHome;
    RadioButton radobtnLife;
    RadioButton radobtnHouse;
    RadioButton radobtnMine;
    RadioButton radobtnOpenDoor;
    TextView tvOpenDoor;
    AgreementDialog agreementDialog;

    @Override
    public int getLayoutId() {
        return R.layout.main_aty;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.frame_content;
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //如果应用进程被系统咔嚓，则再次打开应用的时候会进入
        Log.d("lxm", "HELLO:如果应用进程被系统咔嚓，则再次打开应用的时候会进入");
        // Whenever saved state is restored, launches a fresh BasicMainAty through the base class
        // helper instead of rebuilding from that state.
        startActivity(BasicMainAty.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.hide();
        agreementDialog = new AgreementDialog(this);

        // Handles clicks on the dialog's buttons, told apart by view id.
        agreementDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.act_agree_btn:
                        agreementDialog.dismiss();
                        //这里缓存一下，标志已经阅读完毕了用户协议，并同意协议
                        UserManger.setPrivacyAgreement(BasicMainAty.this, true);
                        // MainAty is started before ChooseHeAty, so ChooseHeAty ends up on top.
                        // finish() then removes this activity from the back stack.
                        startActiviy(MainAty.class, null);
                        startActiviy(ChooseHeAty.class, null);
                        finish();
                        break;
                    case R.id.act_agree_exit:
                        agreementDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBean event) {
        // checkId is set before check() so that a later onResume also restores home. check() fires
        // onCheckedChanged, which adds BasicHomeFgt again.
        if (event.getAction().equals("ACIONT_EXIT")) {
            checkId = R.id.radobtn_home;
            mainRadiogroup.check(R.id.radobtn_home);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // isResume is false on the first onResume, so the tab set up in initData is left alone;
        // after that, each resume checks checkId again. Example: the user taps Life, the dialog
        // shows, Life stays checked, and checkId is still home. On return, check(home) fires
        // onCheckedChanged and the home content is restored. RadioGroup.check does nothing when
        // that id is already checked.
        if (isResume || isLogin) {
            mainRadiogroup.check(checkId);
            isLogin = false;
        }
        isResume = true;
    }

    @Override
    public void initData() {
        // mainRadiogroup must already be bound here. The static group exposes the same RadioGroup
        // outside this class.
        group = mainRadiogroup;
        checkId = R.id.radobtn_home;
        group.setOnCheckedChangeListener(this);
        addFragment(BasicHomeFgt.class, null);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radobtn_home:
                checkId = checkedId;
                addFragment(BasicHomeFgt.class, null);
                tvOpenDoor.setSelected(false);
                break;
            // These tabs never update checkId, so the next resume or exit event switches back to
            // home.
            case R.id.radobtn_life:
            case R.id.radobtn_open_door:
            case R.id.radobtn_house:
            case R.id.radobtn_mine:
                agreementDialog.show();

                break;
        }
    }

    @Override
    public void btnClick(View btn) {
        super.btnClick(btn);
    }

    @Override
    public void onSuccess(final String result, int what) {
        super.onSuccess(result, what);
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a first press at 10000 ms with firstTime 0 gives 10000, which is not under
        // 2000, so a toast shows. A press at 11500 gives 1500 and exits. firstTime updates on
        // every press, even the exiting one.
        if (secondTime - firstTime < 2000) {
            AppManager.getInstance().AppExit(this);
        } else {
            showToast("连按两次返回桌面");
        }
        firstTime = secondTime;
    }

}
