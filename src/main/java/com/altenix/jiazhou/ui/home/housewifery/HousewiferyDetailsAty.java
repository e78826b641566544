package com.altenix.jiazhou.ui.home.housewifery;

import android.os.Bundle;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;

/**
 * Details of a housekeeping service, opened from any cell of HousewiferyServerAty's category grid,
 * which passes no extras; like that grid it has no data of its own yet.
 */
public class HousewiferyDetailsAty extends BaseAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("服务详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.housewifery_details_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
