/*
 * Shows points history in three swipeable tabs, each a CoreMingxiFgt set up with a different
 * "type" argument. initData builds the fragments and tab titles, then attaches a pager adapter
 * that serves them by position and links the TabLayout to the ViewPager. The activity makes no
 * request itself; each fragment loads its own records.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.peldevan.android.frame.activity.BaseFragment;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class CoreMingxiAty extends BaseAty {

    TabLayout tablayout;
    ViewPager viewpager;

    /**
     * Holds the pages in order. Index i here pairs with index i in titles, so both lists must be
     * kept in the same order and length.
     */
    private List<BaseFragment> list;
    private List<String> titles;
    private MyViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActionbar.setTitle("积分明细");
    }

    @Override
    public int getLayoutId() {
        return R.layout.core_mingxi_aty;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // Type "1" goes with the 全部 (all) title, "2" with 收入 (income) and "3" with 支出 (expense),
        // matched by position in the two lists.
        CoreMingxiFgt fgt1 = new CoreMingxiFgt();
        Bundle b1 = new Bundle();
        b1.putString("type","1");
        fgt1.setArguments(b1);

        CoreMingxiFgt fgt2 = new CoreMingxiFgt();
        Bundle b2 = new Bundle();
        b2.putString("type","2");
        fgt2.setArguments(b2);

        CoreMingxiFgt fgt3 = new CoreMingxiFgt();
        Bundle b3 = new Bundle();
        b3.putString("type","3");
        fgt3.setArguments(b3);

        list.add(fgt1);
        list.add(fgt2);
        list.add(fgt3);

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("收入");
        titles.add("支出");

        tablayout.addTab(tablayout.newTab().setText(titles.get(0)));
        tablayout.addTab(tablayout.newTab().setText(titles.get(1)));
        tablayout.addTab(tablayout.newTab().setText(titles.get(2)));

        adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // Links tab taps to page changes, and page swipes back to tab selection. The tab labels
        // are taken from the adapter's getPageTitle.
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    public void requestData() {

    }

    /**
     * Serves the prebuilt fragments rather than creating new ones, so each page keeps the
     * arguments set in initData.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list. getPageTitle indexes titles with the
            // same positions, so titles needs at least as many entries.
            return ListUtils.getSize(list);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
