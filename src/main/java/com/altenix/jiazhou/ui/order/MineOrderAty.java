/*
 * Five-tab order list: a ViewPager holds five OrderListFgt pages, and a RadioGroup of five buttons
 * stays in step with it in both directions. A button check moves the pager through
 * onCheckedChanged, and a page change checks the matching button in onPageSelected. A sliding
 * underline, linerlyLine, follows the scroll position. initData builds the fragment list and reads
 * the starting tab from the "index" extra. onCreate then checks the matching button, which in turn
 * selects that page.
 */
package com.altenix.jiazhou.ui.order;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.BaseFgt;
import com.peldevan.android.frame.utils.DensityUtils;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 我的订单列表
 */
public class MineOrderAty extends BaseAty implements RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.radiogroup_order)
    RadioGroup radiogroupOrder;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.linerly_line)
    LinearLayout linerlyLine;
    /**
     * One fragment per tab, in the same order as the buttons; the adapter hands out these same
     * instances.
     */
    private List<BaseFgt> fragments;
    /**
     * Starting tab, 0 to 4; any other value matches no case below, so no button is checked at
     * startup.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActionbar.setTitle("我的订单");

        radiogroupOrder.setOnCheckedChangeListener(this);
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each tab is a fifth of the screen width, and the line moves a fifth of the
                // scrolled pixels; e.g. width 1080 gives 216 per tab, so position 1 with 540 px
                // scrolled puts the line at 216 + 108 = 324. Integer division drops remainders.
                int a = ((DensityUtils.getScreenWidth(getContext())/5)*position)+positionOffsetPixels/5;
                linerlyLine.setX(a);
            }

            @Override
            public void onPageSelected(int position) {
                // Calls the page's onResume directly every time it is selected, so it reruns
                // whatever that fragment does on resume.
                fragments.get(position).onResume();
                // Mirrors the page to its button; the check calls onCheckedChanged, which only
                // asks the pager for the page it is already showing.
                switch (position){
                    case 0:
                        radiogroupOrder.check(R.id.radobtn_all);
                        break;
                    case 1:
                        radiogroupOrder.check(R.id.radobtn_dfk);
                        break;
                    case 2:
                        radiogroupOrder.check(R.id.radobtn_dfh);
                        break;
                    case 3:
                        radiogroupOrder.check(R.id.radobtn_dsh);
                        break;
                    case 4:
                        radiogroupOrder.check(R.id.radobtn_dpj);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Checking the button fires onCheckedChanged, which moves the pager to the starting page;
        // fragments and index must already be filled by this point.
        switch (index){
            case 0:
                radiogroupOrder.check(R.id.radobtn_all);
                break;
            case 1:
                radiogroupOrder.check(R.id.radobtn_dfk);
                break;
            case 2:
                radiogroupOrder.check(R.id.radobtn_dfh);
                break;
            case 3:
                radiogroupOrder.check(R.id.radobtn_dsh);
                break;
            case 4:
                radiogroupOrder.check(R.id.radobtn_dpj);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_order_aty;
    }

    @Override
    public void initData() {
        // Each page gets its own string argument: "" for the first tab, then "1" to "4".
        fragments = new ArrayList<>();
        fragments.add(new OrderListFgt(""));
        fragments.add(new OrderListFgt("1"));
        fragments.add(new OrderListFgt("2"));
        fragments.add(new OrderListFgt("3"));
        fragments.add(new OrderListFgt("4"));

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // A missing "index" key leaves the first tab, 0.
            index = bundle.getInt("index",0);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Ids other than the five tab buttons are ignored.
        switch (checkedId){
            case R.id.radobtn_all:
                viewpager.setCurrentItem(0);
                break;
            case R.id.radobtn_dfk:
                viewpager.setCurrentItem(1);
                break;
            case R.id.radobtn_dfh:
                viewpager.setCurrentItem(2);
                break;
            case R.id.radobtn_dsh:
                viewpager.setCurrentItem(3);
                break;
            case R.id.radobtn_dpj:
                viewpager.setCurrentItem(4);
                break;
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, so it is always five once initData has
            // run.
            return ListUtils.getSize(fragments);
        }
    }
}
