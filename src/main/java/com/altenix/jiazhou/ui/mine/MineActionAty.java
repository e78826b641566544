/*
 * A two-page screen, "fabu" and "collect", with a RadioGroup tab bar and a sliding indicator
 * synced to a ViewPager in the same way as HouseCenterAty. Here, however, the adapter and page
 * listener are set in initData after the list is filled. When a page is selected, the activity
 * calls that fragment's onResume directly so it refetches its data.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.BaseFgt;
import com.peldevan.android.frame.utils.DensityUtils;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/***
 * 我的活动
 */
public class MineActionAty extends BaseAty implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.mine_fabu)
    LinearLayout linerlyLine;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.radobtn_fabu)
    RadioButton radobtnFabu;
    @BindView(R.id.radobtn_collect)
    RadioButton radobtnCollect;
    /*
    fragment
     */
    private List<BaseFgt> fragments;

    private MyPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.mine_action_aty;
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("我的活动");
        // Radio taps reach onCheckedChanged, which moves the pager. The page listener then checks
        // the same button.
        radiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        // Index 0 is the fabu page and index 1 is the collect page, matching the radio cases
        // below.
        fragments.add(new MineActionFabuFgt());
        fragments.add(new MineActionCollectFgt());
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each tab is half the screen width. For example, with a width of 1080, position 0
                // and an offset of 270, the line moves to 0 + 135 = 135.
                int distence = position * (DensityUtils.getScreenWidth(getContext()) / 2) + positionOffsetPixels / 2;
                linerlyLine.setX(distence);
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        radiogroup.check(R.id.radobtn_fabu);
                        break;
                    case 1:
                        radiogroup.check(R.id.radobtn_collect);
                        break;

                }
                // Calling onResume by hand makes the newly shown page reload. For
                // MineActionCollectFgt this reissues the myCollect request.
                fragments.get(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.radobtn_fabu:
                viewpager.setCurrentItem(0);
                break;
            case R.id.radobtn_collect:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(fragments);
        }
    }
}
