package com.altenix.jiazhou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altenix.jiazhou.AppConfig;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.EventBean;
import com.altenix.jiazhou.ui.door.OpenDoorFgt;
import com.altenix.jiazhou.ui.home.HomeFgt;
import com.altenix.jiazhou.ui.house.HouseFgt;
import com.altenix.jiazhou.ui.mall.MallFgt;
import com.altenix.jiazhou.ui.mine.MineFgt;
import com.peldevan.android.frame.utils.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Main tab screen of the full mode, the twin of BasicMainAty on the same layout: home, life (the
 * mall), open door, house and mine, each tab showing its fragment in frame_content.
 */
public class MainAty extends BaseAty implements RadioGroup.OnCheckedChangeListener {
    public static RadioGroup group;
    private int checkId;
    private boolean isResume;
    private long firstTime = 0;
    RadioGroup mainRadiogroup;
    FrameLayout frameContent;
    RadioButton radobtnHome;
    RadioButton radobtnLife;
    RadioButton radobtnHouse;
    RadioButton radobtnMine;
    RadioButton radobtnOpenDoor;
    TextView tvOpenDoor;

    @Override
    public int getLayoutId() {
        return R.layout.main_aty;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.frame_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.hide();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Logging out (SettingAty) sends the user back to the home tab.
     */
    @Subscribe
    public void onEventMainThread(EventBean event) {
        if (AppConfig.ACIONT_EXIT.equals(event.getAction())) {
            mainRadiogroup.check(R.id.radobtn_home);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isResume) {
            mainRadiogroup.check(checkId);
        }
        isResume = true;
    }

    @Override
    public void initData() {
        group = mainRadiogroup;
        checkId = R.id.radobtn_home;
        group.setOnCheckedChangeListener(this);
        addFragment(HomeFgt.class, null);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        checkId = checkedId;
        tvOpenDoor.setSelected(checkedId == R.id.radobtn_open_door);
        switch (checkedId) {
            case R.id.radobtn_home:
                addFragment(HomeFgt.class, null);
                break;
            case R.id.radobtn_life:
                addFragment(MallFgt.class, null);
                break;
            case R.id.radobtn_open_door:
                addFragment(OpenDoorFgt.class, null);
                break;
            case R.id.radobtn_house:
                addFragment(HouseFgt.class, null);
                break;
            case R.id.radobtn_mine:
                addFragment(MineFgt.class, null);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses less than 2000 ms apart exit, as on BasicMainAty.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime < 2000) {
            AppManager.getInstance().AppExit(this);
        } else {
            showToast("连按两次返回桌面");
        }
        firstTime = secondTime;
    }
}
