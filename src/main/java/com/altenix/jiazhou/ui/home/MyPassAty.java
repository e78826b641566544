/*
 * Shows the my_pass_aty layout under a fixed title; initData and requestData are empty, so the
 * screen loads and fetches nothing.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;

public class MyPassAty extends BaseAty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("我的通行证");
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_pass_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
