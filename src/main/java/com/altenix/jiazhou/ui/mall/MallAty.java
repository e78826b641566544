/*
 * Hosts the mall home fragment, NewMallFgt, in the content container and registers itself as that
 * fragment's click listener. onClickInterface ignores every event, and requestData fetches
 * nothing.
 */
package com.altenix.jiazhou.ui.mall;

import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.connector.ViewInterface;
import com.altenix.jiazhou.ui.BaseAty;

public class MallAty extends BaseAty implements ViewInterface {

    FrameLayout content;

    @Override
    public int getLayoutId() {
        return R.layout.mall_aty;
    }


    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        // The fragment is added under the tag "社区商城", shown, and committed once, when initData
        // runs.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        NewMallFgt newMallFgt = new NewMallFgt();
        newMallFgt.setOnClickListener(this);
        ft.add(R.id.content, newMallFgt, "社区商城");
        ft.show(newMallFgt);
        ft.commit();
    }


    @Override
    public void onClickInterface(int which, String msg, Object obj) {
    }

}
