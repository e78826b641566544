/*
 * Shows the unpaid charges of one dwelling and routes the user to the payment, history and
 * auto-deduction screens. onCreate reads the HousingEstate passed as the "info" extra and, when
 * present, requests the charge summary through Wuyepay().noChargeList with its estate, building
 * and house ids. onSuccess fills in the owner, address, area, per-category amounts, balance and
 * total from the response. Each payment row leads to PropertyPayAty with the same info plus a
 * group code, and the toolbar history item opens LivePaymentHistoryAty for the house id.
 */
package com.altenix.jiazhou.ui.home.livepayment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.WuYeDaijiaofeiInfo;
import com.altenix.jiazhou.http.Wuyepay;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.mine.wallet.AutoDeductionAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePaymentAty extends BaseAty {


    SimpleDraweeView ivIcon;
    TextView wuyedaijiaofeiName;
    TextView wuyedaijiaofeiAddress;
    TextView wuyedaijiaofeiFwmj;
    TextView wuyedaijiaofeiDanwei;
    TextView wuyedaijiaofeiAllmoney;
    LinearLayout llDianfei;
    LinearLayout llWater;
    LinearLayout llOther;
    LinearLayout livePaymentAty;
    TextView tvWuye;
    TextView tvTeyue;
    TextView tvDian;
    TextView tvWater;
    TextView tvOther;
    TextView tvYe;
    TextView tvSet;


    TextView tvTitleFuming;
    TextView tvTitleZzxx;
    TextView tvTitleFwmj;
    LinearLayout llWuye;
    LinearLayout llTeyueServer;


    /**
     * Set once in onCreate from the intent and may stay null. In that case no request is made and
     * the history item does nothing, but row clicks still pass the null value on.
     */
    private HousingEstate info;
    private WuYeDaijiaofeiInfo info2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("生活缴费");
        info = (HousingEstate) getIntent().getSerializableExtra("info");
        if (info != null && !info.equals("")) {
            showLoadingContent();
            // The final argument 0 comes back to onSuccess as what, where case 0 parses this
            // response.
            new Wuyepay().noChargeList(UserManger.getU_id(this), info.getHe_id(), info.getB_id(), info.getH_id(), "0", this, 0);
        }
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        Bundle args;
        // Each row sends the same info with its own chargelist_group code; for example, ll_dianfei
        // sends "3" and ll_water sends "4". tv_set instead opens AutoDeductionAty with info alone,
        // and ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.ll_other:
                args = new Bundle();
                args.putSerializable("info",info);
                args.putString("chargelist_group","5");
                startActivity(PropertyPayAty.class, args);
                break;
            case R.id.ll_dianfei:

                args = new Bundle();
                args.putSerializable("info",info);
                args.putString("chargelist_group","3");
                startActivity(PropertyPayAty.class, args);
                break;

            case R.id.ll_wuye:
                args = new Bundle();
                args.putSerializable("info",info);
                args.putString("chargelist_group","1");
                startActivity(PropertyPayAty.class, args);
                break;

            case R.id.ll_teyue_server:
                args = new Bundle();
                args.putSerializable("info",info);
                args.putString("chargelist_group","2");
                startActivity(PropertyPayAty.class, args);
                break;

            case R.id.ll_water:
                args = new Bundle();
                args.putSerializable("info",info);
                args.putString("chargelist_group","4");
                startActivity(PropertyPayAty.class, args);
                break;

            case R.id.wuye_jiaofei:
                args = new Bundle();
                args.putSerializable("info",info);
                args.putString("chargelist_group","0");
                startActivity(PropertyPayAty.class, args);
                break;

            case R.id.tv_set:
                args = new Bundle();
                args.putSerializable("info",info);
                startActiviy(AutoDeductionAty.class, args);
                break;

        }
    }


    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                try {
                    // A missing key makes getString throw, which skips the remaining setText calls
                    // in this block but not the total set below.
                    JSONObject object = new JSONObject(result);
                    wuyedaijiaofeiDanwei.setText(object.getString("w_name"));
                    wuyedaijiaofeiName.setText(object.getString("owner_name"));
                    // The three names are joined with no separator, so he_name "A", b_name "1" and
                    // h_name "101" show as "A1101".
                    wuyedaijiaofeiAddress.setText(object.getString("he_name") + object.getString("b_name") + object.getString("h_name"));
                    wuyedaijiaofeiFwmj.setText(object.getString("area") + "m²");
                    tvWuye.setText(object.getString("property_money"));
                    tvDian.setText(object.getString("electricity_money"));
                    tvOther.setText(object.getString("other_money"));
                    tvTeyue.setText(object.getString("service_money"));
                    tvWater.setText(object.getString("water_money"));
                    // A user_balance of "12.50" shows as "用户余额：12.50元".
                    tvYe.setText("用户余额：" + object.getString("user_balance") + "元");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The total is read separately, by mapping the whole response onto
                // WuYeDaijiaofeiInfo, so it is still set when the direct JSON reads above failed.
                info2 = AppJsonUtil.getObject(result, WuYeDaijiaofeiInfo.class);

                wuyedaijiaofeiAllmoney.setText(info2.getMoney());
                break;
        }
        // The base class still receives every response, after this screen's own handling.
        super.onSuccess(result, what);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history_money, menu);
        // Returning true keeps the inflated history menu shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the history item reacts, and only when info is non-null; its h_id is passed under
        // the key "id". Every item, handled or not, still goes on to the superclass.
        if (item.getItemId() == R.id.menu_history && info != null) {
            Bundle args = new Bundle();
            args.putString("id", info.getH_id());
            startActiviy(LivePaymentHistoryAty.class, args);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_payment_aty;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {

    }


}
