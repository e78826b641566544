/*
 * Lets the user choose Bluetooth or Wi-Fi as the door-opening method and returns the choice to the
 * caller as the result extra "type": "1" for Bluetooth and "2" for Wi-Fi. The two rows reach
 * btnClick through the view binding. Any other id leaves the screen open with no result set.
 */
package com.altenix.jiazhou.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;

public class KaimenSettingAty extends BaseAty {

    LinearLayout linerlyBluetooth;
    LinearLayout linerlyWifi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("开门设置");
    }

    @Override
    public int getLayoutId() {
        return R.layout.kaimen_setting_aty;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.linerly_bluetooth:
                intent.putExtra("type", "1");
                // RESULT_OK and the intent must be set before finish so that the caller receives
                // the choice.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.linerly_wifi:
                intent.putExtra("type", "2");
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
