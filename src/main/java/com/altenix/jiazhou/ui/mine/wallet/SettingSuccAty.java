/*
 * Shows the result after a setting was switched on or off, with the title chosen by the "type"
 * extra. The HousingEstate from "info" is kept. The details button passes it back to
 * AutoDeductionAty, and the success button opens MineWalletAty. Either button finishes this
 * screen.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.ui.BaseAty;

public class SettingSuccAty  extends BaseAty {

    LinearLayout settingSuccAty;
    private String type="";
    private HousingEstate housingEstate;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("设置成功");
        // Held only so the details button can forward it under the same "info" key.
        housingEstate = (HousingEstate) getIntent().getSerializableExtra("info");
    }

    @Override
    public void requestData() {


    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        // "0" shows the switched-on title and "1" the switched-off title. Any other value leaves
        // the layout's own text.
        if(type.equals("0")){
            tvTitle.setText("开启成功");
        }else if(type.equals("1")){
            tvTitle.setText("关闭成功");
        }
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_success:
                startActiviy(MineWalletAty.class, null);
                finish();
                break;
            case R.id.tv_details:
                Bundle bundle =new Bundle();
                bundle.putSerializable("info",housingEstate);
                startActiviy(AutoDeductionAty.class, bundle);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_succ_aty;
    }
}
