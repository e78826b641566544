/*
 * Hosts the paid-service orders as four tabbed pages. Each page is a PaidOrderListFgt given status
 * "0" to "3" through its arguments. A FragmentStatePagerAdapter pages them in a ViewPager, and
 * TabLayout takes its tab labels from the adapter's titles.
 */
package com.altenix.jiazhou.ui.server;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.peldevan.android.frame.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//有偿服务订单列表
public class PaidOrderListAty extends BaseAty {

    TabLayout tablayout;
    ViewPager viewPager;
    private List<BaseFragment> fragments;
    private PaidOrderListAdapter paidOrderListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("有偿服务订单");
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        // The loop index becomes the status string, so page i queries status i: 0 全部, 1 待处理, 2
        // 处理中, 3 待评价, matching the titles order.
        for (int i = 0; i < 4; i++) {
            PaidOrderListFgt fagment = new PaidOrderListFgt();
            Bundle bundle = new Bundle();
            bundle.putString("status", "" + i);
            fagment.setArguments(bundle);
            fragments.add(fagment);
        }
        paidOrderListAdapter = new PaidOrderListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(paidOrderListAdapter);
        // setupWithViewPager builds the tabs from getCount and getPageTitle.
        tablayout.setupWithViewPager(viewPager);
    }

    /**
     * Each page fragment requests its own list.
     */
    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.paid_order_list_aty;
    }

    /**
     * getItem returns the instances built in initData rather than new fragments.
     */
    class PaidOrderListAdapter extends FragmentStatePagerAdapter {

        private String[] titles = {"全部", "待处理", "处理中", "待评价"};
        List<BaseFragment> fragments;


        public PaidOrderListAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from titles (4), so the fragments list must hold at least four
            // entries or getItem fails.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
