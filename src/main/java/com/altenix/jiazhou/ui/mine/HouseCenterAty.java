/*
 * A three-page screen with a RadioGroup tab bar and a sliding indicator line above a ViewPager.
 * Checking a radio button moves the pager, and selecting a page checks the matching radio button.
 * Each listener targets the item the other one has just made current. MyPagerAdapter reads the
 * fragments field each time it is asked, so initData must fill the list before the pager requests
 * pages.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.peldevan.android.frame.activity.BaseFragment;
import com.peldevan.android.frame.utils.DensityUtils;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class HouseCenterAty extends BaseAty implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.mine_fabu)
    LinearLayout linerlyLine;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;

    private List<BaseFragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.mine_house_center_aty;
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("租售中心");
        radiogroup.setOnCheckedChangeListener(this);
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps all three pages alive on either side of the current one, so switching
        // tabs does not destroy page views.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each tab is a third of the screen width, computed with integer division. For
                // example, with a width of 1080, position 1 and an offset of 540, the line moves
                // to 360 + 180 = 540.
                int distence = position * (DensityUtils.getScreenWidth(getContext()) / 3) + positionOffsetPixels / 3;
                linerlyLine.setX(distence);
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        radiogroup.check(R.id.radobtn_mine_entrust);
                        break;
                    case 1:
                        radiogroup.check(R.id.radobtn_find_house);
                        break;
                    case 2:
                        radiogroup.check(R.id.radobtn_mine_subscribe);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        // The order must match the radio mapping: entrust is 0, find house is 1 and subscribe is
        // 2.
        fragments.add(new MineEntrustFgt());
        fragments.add(new MineFindHouseFgt());
        fragments.add(new MineSubscibeFgt());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radobtn_mine_entrust:
                viewpager.setCurrentItem(0);
                break;
            case R.id.radobtn_find_house:
                viewpager.setCurrentItem(1);
                break;
            case R.id.radobtn_mine_subscribe:
                viewpager.setCurrentItem(2);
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
            // The count follows the list size, so adding a fragment here also needs a matching
            // radio case and a change to the divisor of 3 above.
            return ListUtils.getSize(fragments);
        }
    }

}
