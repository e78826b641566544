/*
 * Shows the last registration screen, after the account exists, with a hint about linking a
 * property. The skip link, the bind link and the complete menu item each start MainAty and then
 * finish this screen. The bind link also opens MineHousingEstateAty after MainAty.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;

public class RegistThreeAty extends BaseAty {
    TextView tvHint;

    @Override
    public int getLayoutId() {
        return R.layout.regist_three_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("注册");

        // Sets the hint in code rather than in the layout so the quoted service names appear
        // inside the text.
        tvHint.setText("继续关联房产，可享\"物业缴费\"、\"家政服务\"等更多贴心服务");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The complete item opens the main screen and closes this one, but the method still
        // returns whatever super.onOptionsItemSelected returns.
        if (item.getItemId() == R.id.menu_complete) {
            startActivity(MainAty.class, null);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.tv_skip:
                startActivity(MainAty.class, null);
                finish();
                break;
            case R.id.tv_bind_xiaoqu:
                startActivity(MainAty.class, null);
                // MainAty is started first, so the estate screen opens on top of it and Back from
                // the estate screen leads to the main screen.
                startActiviy(MineHousingEstateAty.class, null);
                finish();
                break;
        }
    }
}
