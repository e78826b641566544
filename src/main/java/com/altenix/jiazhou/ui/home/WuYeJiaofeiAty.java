package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.WuyeJiaofeiAdapter;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.WuYeDaijiaofeiInfo;
import com.altenix.jiazhou.http.Wuyepay;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

/**
 * Confirms the property bill that WuYeDaiJiaofeiAty hands over ("info", the bill, and "houseInfo",
 * the house) and places its order with Wuyepay/addOrder: the charge ids and "date object" texts
 * joined by commas, as PropertyPayAty builds them for addOrder2.
 */
public class WuYeJiaofeiAty extends BaseAty {
    TextView wuyedaijiaofeiName;
    TextView wuyedaijiaofeiAddress;
    TextView tvMoney;
    LinearListView jiaofeiliebiaoListview;
    private WuYeDaijiaofeiInfo info;
    private HousingEstate houseInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("物业缴费");
    }

    @Override
    public int getLayoutId() {
        return R.layout.wuye_jiaofei_aty;
    }

    @Override
    public void initData() {
        info = (WuYeDaijiaofeiInfo) getIntent().getSerializableExtra("info");
        houseInfo = (HousingEstate) getIntent().getSerializableExtra("houseInfo");
        wuyedaijiaofeiName.setText(houseInfo.getOwner_name());
        wuyedaijiaofeiAddress.setText(houseInfo.getHe_name() + houseInfo.getB_name() + houseInfo.getH_name());
        tvMoney.setText(info.getMoney());
        jiaofeiliebiaoListview.setAdapter(new WuyeJiaofeiAdapter(this, info.getList(), "1"));
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        if (view.getId() == R.id.wuyejiaofei_jiaofei) {
            String chargeIdList = "";
            String detail = "";
            for (WuYeDaijiaofeiInfo.ListBean bean : info.getList()) {
                chargeIdList += (chargeIdList.isEmpty() ? "" : ",") + bean.getChargeId();
                detail += (detail.isEmpty() ? "" : ",") + bean.getDate() + bean.getObject();
            }
            showLoadingDialog();
            new Wuyepay().addOrder(chargeIdList, info.getMoney(), detail, UserManger.getU_id(this),
                    houseInfo.getOwner_name(), this, 0);
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }
        super.onSuccess(result, what);
    }
}
