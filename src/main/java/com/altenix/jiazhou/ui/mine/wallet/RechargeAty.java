/*
 * Collects the amount and the estate for a balance recharge. Tapping tv_sel_he opens ChooseHeAty
 * for request 110, and its returned he_id and he_name are stored and shown. Confirm checks that
 * both values are present and then opens OrderRechargePayAty with "price" and "he_id" extras,
 * which that screen reads by these keys.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.home.ChooseHeAty;
import com.altenix.jiazhou.view.ClearEditText;
import com.peldevan.android.frame.utils.Toolkit;

public class RechargeAty extends BaseAty {
    ClearEditText editPrice;
    TextView tvSelHe;
    private String he_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("充值");
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.fbtn_confirm:
                String price = editPrice.getText().toString();
                // Only emptiness is checked here. The entered text is passed on unchanged as the
                // price string.
                if (Toolkit.isEmpty(price)) {
                    showToast("请先输入金额");
                    return;
                }
                if (TextUtils.isEmpty(he_id)) {
                    showToast("请先选择小区");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("price", price);
                bundle.putString("he_id", he_id);
                startActivity(OrderRechargePayAty.class, bundle);
                break;
            case R.id.tv_sel_he:
                // Switch cases share one scope, so this reuses the bundle declared in the confirm
                // case.
                bundle = new Bundle();
                bundle.putString("type", "choosehouseinfo");
                startActivityForResult(ChooseHeAty.class, bundle, 110);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the earlier he_id and label unchanged.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            he_id = data.getStringExtra("he_id");
            tvSelHe.setText(data.getStringExtra("he_name"));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.balance_recharge_aty;
    }
}
