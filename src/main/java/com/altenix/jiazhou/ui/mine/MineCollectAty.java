/*
 * Hosts the user's collections in a ViewPager fed from a list of fragments, with a two-button
 * radio group and an underline bar that follow the pager. Only the goods fragment is added to that
 * list, and onCreate hides the radio group and the underline, so the screen shows a single page.
 * Checking a radio button moves the pager, selecting a page checks the matching button, and
 * scrolling slides the underline.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.peldevan.android.frame.activity.BaseFragment;
import com.peldevan.android.frame.utils.DensityUtils;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */

public class MineCollectAty extends BaseAty implements RadioGroup.OnCheckedChangeListener{
    RadioButton radobtnGoods;
    RadioButton radobtnHouse;
    RadioGroup radiogroupOrder;
    LinearLayout linerlyLine;
    ViewPager viewpager;
    private List<BaseFragment> fragments;

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        // The pager's page count comes from this list, so with one entry it has one page.
        fragments.add(new CollectGoodsFgt());
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("我的收藏");
        // The tab row and underline are hidden but still wired up below, so they keep tracking the
        // pager.
        radiogroupOrder.setVisibility(View.GONE);
        linerlyLine.setVisibility(View.GONE);
        radiogroupOrder.setOnCheckedChangeListener(this);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The underline moves half the screen width per page: on a 1080 px screen at page
                // 0 scrolled 540 px, offset = 0 * 540 + 540 / 2 = 270.
                int sceenHef = DensityUtils.getScreenWidth(getContext()) / 2;
                int offset = position * sceenHef + positionOffsetPixels / 2;
                linerlyLine.setX(offset);

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // check() fires onCheckedChanged, which asks the pager for the page it is
                        // already on.
                        radiogroupOrder.check(R.id.radobtn_goods);
                        break;
                    case 1:
                        radiogroupOrder.check(R.id.radobtn_house);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radobtn_goods:
                // Radio ids map to page indexes 0 and 1, mirroring onPageSelected.
                viewpager.setCurrentItem(0);
                break;
            case R.id.radobtn_house:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_collect_aty;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initData; each call hands back that same instance.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(fragments);
        }
    }
}
