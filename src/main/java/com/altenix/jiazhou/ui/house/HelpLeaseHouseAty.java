/*
 * Collects a request to find a house to rent and submits it through Home, following the buying
 * form's flow with a rent mode added. requestData loads page type "2" as request 0, whose
 * buget_price array fills jiageList for the price dialog. The estate comes back from SetHeAty and
 * the budget from the dialog, while a radio group keeps rent_way current. After a login check and
 * form validation, the issue button sends helprent as request 1, whose success shows the server
 * message and closes the screen.
 */
package com.altenix.jiazhou.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Home;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.setting.SetHeAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.dialog.ForItemDIalogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HelpLeaseHouseAty extends BaseAty {
    @Override
    public int getLayoutId() {
        return R.layout.help_lease_house_aty;
    }
    /**
     * These view fields are read directly, so they must be assigned before any callback here runs.
     * leaseRadiogrupType is already needed in onCreate.
     */
    RadioButton leaseRadobtnZhengzhu;
    RadioButton leaseRadobtnHezhu;
    RadioButton leaseRadobtnBuxian;
    RadioGroup  leaseRadiogrupType;
    TextView    tvHeName;
    LinearLayout    linerlyChooseHe;
    EditText    editRoomNum;
    EditText    editHallNum;
    EditText    editToiletNum;
    EditText    editDesc;
    EditText    editName;
    EditText    editPhone;
    FButton fbtnIssue;
    LinearLayout    linerlyJiageyusuan;

    /**
     * Starts as the first of the three labels the radio listener can set, so a submission that
     * never touches the group sends this value.
     */
    private String rent_way = "整租";
    /**
     * Filled only by onActivityResult and the price dialog callback, and read at submission.
     * buget_section plays the part that price plays in the buying form.
     */
    private String he_id,he_name,buget_section;
    private Home home;
    private List<String> jiageList;
    private List<File> imgs;
    TextView    tvPrice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("帮你租房");
        // The group reports the checked button's id. Each of the three known ids maps to its
        // label, and any other id leaves rent_way unchanged.
        leaseRadiogrupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.lease_radobtn_zhengzhu:
                        rent_way = "整租";
                        break;
                    case R.id.lease_radobtn_hezhu:
                        rent_way = "合租";
                        break;
                    case R.id.lease_radobtn_buxian:
                        rent_way = "不限";
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        home = new Home();
        jiageList = new ArrayList<>();
        imgs = new ArrayList<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK ) {
            he_id = data.getStringExtra("he_id");
            he_name = data.getStringExtra("he_name");
            tvHeName.setText(he_name);
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        home.helpPage("2",this,0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.linerly_choose_he:
                Bundle bundle = new Bundle();
                bundle.putString("type","2");
                startActivityForResult(SetHeAty.class,bundle,100);
                break;
            case R.id.fbtn_issue:
                // Login comes first, so a logged-out user goes to the login screen with nothing
                // validated or sent.
                if (!UserManger.isLogin(this)) {
                    showToast("请先登录");
                    startActiviy(LoginPwdAty.class,null);
                    return;
                }
                String room_num = editRoomNum.getText().toString();
                String hall_num = editHallNum.getText().toString();
                String toilet_num= editToiletNum.getText().toString();
                String desc = editDesc.getText().toString();
                String contacts = editName.getText().toString();
                String mobile_phone = editPhone.getText().toString();


                // Only the first failing check shows a toast; unlike the buying form there is no
                // area field, and desc is never checked. For example, filled room and hall counts
                // with an empty toilet count stop at the layout message before the budget is
                // looked at.
                if (Toolkit.isEmpty(he_name)) {
                    showToast("清先选择小区");
                } else if (Toolkit.isEmpty(room_num) || Toolkit.isEmpty(hall_num) || Toolkit.isEmpty(toilet_num)) {
                    showToast("户型信息未填写完整");
                }else if (Toolkit.isEmpty(buget_section)) {
                    showToast("请选择价格区间");
                }else if (Toolkit.isEmpty(contacts)) {
                    showToast("请填写联系人姓名");
                }else if (Toolkit.isEmpty(mobile_phone)) {
                    showToast("请填写联系人手机号");
                }else {
                    showLoadingDialog();
                    // rent_way is sent without a check because it only ever holds one of the three
                    // labels.
                    home.helprent(he_id,room_num,hall_num,toilet_num,buget_section,rent_way,desc,contacts,mobile_phone,
                            UserManger.getU_id(this),this,1);
                }
                break;
            case R.id.linerly_jiageyusuan:
                ForItemDIalogBuilder builder = new ForItemDIalogBuilder(this, jiageList, new ForItemDIalogBuilder.OnDialogitemClickLisener2() {
                    @Override
                    public void onItemClick(ForItemDIalogBuilder builder, Object item, int position) {
                        // Items come from jiageList of strings, so the cast holds. The label is
                        // shown and kept as the budget to submit.
                        buget_section = (String) item;
                        tvPrice.setText(buget_section);
                    }
                });
                builder.setTitle("选择价格区间");
                builder.show();
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            // Request 0 is the page load from requestData; request 1 is the helprent submission.
            case 0:
                jiageList = JSON.parseArray(AppJsonUtil.getString(result, "buget_price"),String.class);

                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result, what);
    }
}
