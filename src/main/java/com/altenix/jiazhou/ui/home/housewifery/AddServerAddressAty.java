package com.altenix.jiazhou.ui.home.housewifery;

import android.os.Bundle;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;

/**
 * Adds or edits a housekeeping service address, opened from housewifery.ServerAddressAty with no
 * extras; like that list it has no data of its own yet.
 */
public class AddServerAddressAty extends BaseAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("新增服务地址");
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_server_address_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
