/*
 * Shows a list screen under a fixed title, and every row comes from a WuLiuAdapter; initData and
 * requestData are empty, so this activity sends no request of its own.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.widget.ListView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.WuLiuAdapter;
import com.altenix.jiazhou.ui.BaseAty;

public class WuLiuNews extends BaseAty {

    ListView newsJiaoyixiaoList;

    @Override
    public int getLayoutId() {
        return R.layout.wuliunews_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("物流助手");
        initlist();
    }

    private void initlist() {
        WuLiuAdapter adapter = new WuLiuAdapter(this);
        // newsJiaoyixiaoList must already be bound when onCreate calls this, or setAdapter throws
        // a NullPointerException.
        newsJiaoyixiaoList.setAdapter(adapter);
    }
}
