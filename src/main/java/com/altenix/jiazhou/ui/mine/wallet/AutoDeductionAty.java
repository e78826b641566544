package com.altenix.jiazhou.ui.mine.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.AutoDeduction;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.http.AutoDebit;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.mine.ModifyPayPwdTwoAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.jungly.gridpasswordview.GridPasswordView;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;

/**
 * 自动代扣: shows whether property fees of one house are paid from the balance by themselves,
 * and switches that on or off after the pay password. The "info" extra (a HousingEstate) picks
 * the house; without it the server answers for the user's default house.
 */
public class AutoDeductionAty extends BaseAty {

    TextView tvHouse;
    TextView tvOwner;
    TextView tvNote;
    TextView tvState;
    TextView tvSwitch;
    private HousingEstate info;
    private AutoDeduction autoDeduction;
    private NiftyDialogBuilder pwdDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("自动代扣");
    }

    @Override
    public int getLayoutId() {
        return R.layout.auto_deduction_aty;
    }

    @Override
    public void initData() {
        info = (HousingEstate) getIntent().getSerializableExtra("info");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new AutoDebit().info(UserManger.getU_id(this), info == null ? "" : info.getBd_id(), this, 0);
    }

    /**
     * "1" in auto_debit_isopen means on.
     */
    private boolean isOpen() {
        return "1".equals(autoDeduction.getAuto_debit_isopen());
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_switch:
                if (autoDeduction == null || autoDeduction.getHouse() == null) {
                    showToast("请先绑定房屋");
                    return;
                }
                // The switch needs the pay password, so one has to be set first.
                if ("0".equals(autoDeduction.getHasPaypwd())) {
                    showToast("请先设置支付密码");
                    startActiviy(ModifyPayPwdTwoAty.class, null);
                    return;
                }
                showPwdDialog();
                break;
        }
    }

    private void showPwdDialog() {
        if (pwdDialog != null) {
            pwdDialog.show();
            return;
        }
        pwdDialog = new NiftyDialogBuilder(this);
        pwdDialog.setND_NoTitle(true);
        pwdDialog.setND_NoBtn(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_paypwd_layout, null);
        pwdDialog.setND_AddCustomView(view);
        final GridPasswordView pswView = (GridPasswordView) view.findViewById(R.id.pswView);
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                showLoadingDialog();
                // type "0" switches on and "1" off, the same codes SettingSuccAty shows.
                new AutoDebit().switchAutoDebit(UserManger.getU_id(AutoDeductionAty.this),
                        autoDeduction.getHouse().getBd_id(), isOpen() ? "1" : "0", psw, AutoDeductionAty.this, 1);
                pwdDialog.dismiss();
                pswView.clearPassword();
            }
        });
        pwdDialog.show();
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                autoDeduction = AppJsonUtil.getObject(result, AutoDeduction.class);
                AutoDeduction.HouseBean house = autoDeduction.getHouse();
                if (house != null) {
                    tvHouse.setText(house.getHe_name() + house.getB_name() + house.getH_name());
                    tvOwner.setText(house.getOwner_name());
                }
                tvNote.setText(autoDeduction.getNote());
                tvState.setText(isOpen() ? "已开启" : "未开启");
                tvSwitch.setText(isOpen() ? "关闭自动代扣" : "开启自动代扣");
                break;
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("type", isOpen() ? "1" : "0");
                bundle.putSerializable("info", info);
                startActiviy(SettingSuccAty.class, bundle);
                finish();
                break;
        }
        super.onSuccess(result, what);
    }
}
