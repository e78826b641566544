/*
 * Activity built on BaseAty whose only own behavior is setting the action bar title, after the
 * base onCreate has run.
 */
package com.altenix.jiazhou.ui.home.community;

import android.os.Bundle;

import com.altenix.jiazhou.ui.BaseAty;

public class FleaShichangAty extends BaseAty {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("跳蚤市场");


    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void requestData() {

    }
}
