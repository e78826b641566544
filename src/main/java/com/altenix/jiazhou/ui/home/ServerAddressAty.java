/*
 * Collects the contact name, phone and address for a home-service booking. initData keeps the
 * time, service info, price, bed and wc values passed in from the previous screen. On submit the
 * three fields are checked in order, and a logged-out user is sent to LoginPwdAty. Otherwise all
 * eight values go on to HouseKeepingDetailsAty under the same keys.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HouseServerInfo;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.Toolkit;

public class ServerAddressAty extends BaseAty {

    FButton serveAddressSubmit;
    EditText serverName;
    EditText serverPhone;
    EditText serverAddress;

    /**
     * The values read from the intent are not used here, only forwarded unchanged on submit.
     */
    private String time, name, phone, address;
    private String price, bednumber, wcnumber;
    private HouseServerInfo info;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mActionbar.setTitle("添加上门信息");
    }

    @Override
    public int getLayoutId() {
        return R.layout.server_addaddres_aty;
    }

    @Override
    public void initData() {
        time = getIntent().getStringExtra("time");
        info = (HouseServerInfo) getIntent().getSerializableExtra("info");
        price = getIntent().getStringExtra("price");
        bednumber = getIntent().getStringExtra("bed");
        wcnumber = getIntent().getStringExtra("wc");
    }

    @Override
    public void requestData() {
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.serve_address_submit:
                name = serverName.getText().toString();
                // Only the phone is trimmed; name and address keep surrounding spaces, so a value
                // made only of spaces passes their empty checks.
                phone = serverPhone.getText().toString().trim();
                address = serverAddress.getText().toString();
                if (name == null || name.equals("")) {
                    showToast("请填写名字！");
                    return;
                }
                if (!Toolkit.isMobile(phone)) {
                    showToast("请填写正确的电话号码！");
                    return;
                } else if (phone == null || phone.equals("")) {
                    showToast("请填写号码！");
                    return;
                }
                if (address == null || address.equals("")) {
                    showToast("请填写地址！");
                    return;
                }
                // Login is checked only after all input is valid, and the redirect returns without
                // forwarding anything.
                if (!UserManger.isLogin(this)) {
                    startActiviy(LoginPwdAty.class, null);
                    return;
                }
                // The keys match those read in initData, plus name, phone and address from this
                // screen.
                Bundle bundle = new Bundle();
                bundle.putString("time", time);
                bundle.putSerializable("info", info);
                bundle.putString("price", price);
                bundle.putString("bed", bednumber);
                bundle.putString("wc", wcnumber);
                bundle.putString("name", name);
                bundle.putString("phone", phone);
                bundle.putString("address", address);
                startActivity(HouseKeepingDetailsAty.class, bundle);
                break;
        }
    }

}
