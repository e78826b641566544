/*
 * Sends a one-tap help request for a house. The user picks a house through MineHousingEstateAty
 * (request code 100), and the result sets he_id and a display address joined from the estate,
 * building and house names. Tapping the help image uploads the user ID, he_id, address and the
 * typed text through Warning with tag 0. onSuccess matches that tag, shows a toast and closes the
 * screen.
 */
package com.altenix.jiazhou.ui.door;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.http.Warning;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.utils.UserManger;

public class SeekHelpAty extends BaseAty {



    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.ll_choose_house)
    LinearLayout llChooseHouse;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    /**
     * Default to empty strings; he_id stays empty until a house is chosen, and that blocks the
     * upload.
     */
    private String content = "";
    private String address = "";
    private String he_id="";
    HousingEstate housingEstate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set after super.onCreate, once the base activity has its action bar ready.
        mActionbar.setTitle("一键求助");
    }
    @Override
    public int getLayoutId() {
        return R.layout.seek_help_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.iv_back, R.id.ll_choose_house,R.id.iv_help})
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_choose_house:
                final Bundle bundle = new Bundle();
                bundle.putString("type", "AutoDeduction");
                // Code 100 is the one onActivityResult checks; the type extra is passed on to the
                // estate list screen.
                startActivityForResult(MineHousingEstateAty.class, bundle, 100);
                break;
            case R.id.iv_help:
                // Only the house is required; an empty description is uploaded as is.
                content = etContent.getText().toString();
                if(TextUtils.isEmpty(he_id)){
                    showToast("请选择房屋");
                    return;
                }
                // Tag 0 is the one onSuccess reacts to; no loading dialog is shown while the
                // request runs.
                new Warning().upload(UserManger.getU_id(this),he_id,address,content,this,0);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // A cancelled choice leaves the previous house and address as they were.
                if (resultCode == RESULT_OK) {
                    housingEstate = (HousingEstate) data.getSerializableExtra("info");
                    he_id = housingEstate.getHe_id();
                    // Names are joined with hyphens: an estate "A", building "3" and house "101"
                    // give "A-3-101", which is both shown and uploaded.
                    address = housingEstate.getHe_name() + "-" + housingEstate.getB_name() + "-" + housingEstate.getH_name();
                    tvHouse.setText(address);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        super.onSuccess(result, what);
        // Only the reply tagged 0 closes the screen; other tags only reach the superclass.
        if(what == 0){
            showToast("添加成功");
            finish();
        }
    }
}
