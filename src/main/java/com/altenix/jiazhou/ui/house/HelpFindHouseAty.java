/*
 * Collects a request to find a house to buy and submits it to the server through Home. requestData
 * asks for page type "1" as request 0, and onSuccess stores the returned buget_price array in
 * jiageList, which the price dialog then lists. The estate comes back from SetHeAty in
 * onActivityResult and the price from the dialog; both stay in fields until the issue button
 * validates the form. It then sends helpfind as request 1, whose success shows the server message
 * and closes the screen, and submission requires a login first.
 */
package com.altenix.jiazhou.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

public class HelpFindHouseAty extends BaseAty {

    @Override
    public int getLayoutId() {
        return R.layout.help_find_house_aty;
    }
    /**
     * Assigned by HelpFindHouseAty_ViewBinding and read directly by the callbacks below.
     */
    TextView    tvHeName;
    LinearLayout    linerlyChooseHe;
    EditText    editRoomNum;
    EditText    editHallNum;
    EditText    editToiletNum;
    EditText    editArea;
    EditText    editDesc;
    EditText    editName;
    EditText    editPhone;
    FButton fbtnIssue;
    TextView    tvPrice;

    /**
     * Set only in onActivityResult and the price dialog callback, and read when the form is
     * issued.
     */
    private String he_id,he_name,price;
    /**
     * Starts empty, so opening the price dialog before the request-0 response shows no choices.
     * onSuccess replaces this list rather than adding to it.
     */
    private List<String> jiageList;

    private Home home;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("帮你找房");
    }

    @Override
    public void initData() {
        home = new Home();
        jiageList = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        home.helpPage("1",this,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked. Request 100 is the only one this class starts for a result,
        // so any OK result is taken as the chosen estate's id and name.
        if (resultCode == RESULT_OK ) {
            he_id = data.getStringExtra("he_id");
            he_name = data.getStringExtra("he_name");
            tvHeName.setText(he_name);
        }
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.linerly_choose_he:
                Bundle bundle = new Bundle();
                bundle.putString("type","2");
                // Type "2" and request code 100 go to SetHeAty; the picked estate returns through
                // onActivityResult.
                startActivityForResult(SetHeAty.class,bundle,100);
                break;
            case R.id.fbtn_issue:
                // Login is checked before the form is read, so a logged-out user goes to the login
                // screen with nothing validated or sent.
                if (!UserManger.isLogin(this)) {
                    showToast("请先登录");
                    startActiviy(LoginPwdAty.class,null);
                    return;
                }
                String room_num = editRoomNum.getText().toString();
                String hall_num = editHallNum.getText().toString();
                String toilet_num= editToiletNum.getText().toString();
                String area = editArea.getText().toString();
                String desc = editDesc.getText().toString();
                String contacts = editName.getText().toString();
                String mobile_phone = editPhone.getText().toString();

                // Checks run in a fixed order and only the first failure shows a toast. For
                // example, an unchosen estate with an empty area shows only the estate message.
                // desc is never checked, so an empty description is submitted as is.
                if (Toolkit.isEmpty(he_name)) {
                    showToast("清先选择小区");
                } else if (Toolkit.isEmpty(room_num) || Toolkit.isEmpty(hall_num) || Toolkit.isEmpty(toilet_num)) {
                    showToast("户型信息未填写完整");
                }
                else if (Toolkit.isEmpty(area)) {
                    showToast("请添加建筑面积");
                }else if (Toolkit.isEmpty(price)) {
                    showToast("请选择价格区间");
                }else if (Toolkit.isEmpty(contacts)) {
                    showToast("请填写联系人姓名");
                }else if (Toolkit.isEmpty(mobile_phone)) {
                    showToast("请填写联系人手机号");
                }else {
                    showLoadingDialog();
                    home.helpfind(he_id,room_num,hall_num,toilet_num,area,price,desc,contacts,mobile_phone,UserManger.getU_id(this),this,1);
                }
                break;
            case R.id.linerly_jiageyusuan:
                ForItemDIalogBuilder builder = new ForItemDIalogBuilder(this, jiageList, new ForItemDIalogBuilder.OnDialogitemClickLisener2() {
                    @Override
                    public void onItemClick(ForItemDIalogBuilder builder, Object item, int position) {
                        // Items come from jiageList, a list of strings, so the cast holds. The
                        // chosen label is both shown and sent as the price.
                        price = (String) item;
                        tvPrice.setText(price);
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
            // Request 0 is the page load from requestData; request 1 is the helpfind submission.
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
