/*
 * Shows two PaymentHistoryFgt pages in a ViewPager, type 0 first and type 1 second, switched
 * either by swiping or by a two-button RadioGroup. initData builds the fragment list, and onCreate
 * attaches the pager adapter and both listeners. The page and radio listeners keep each other in
 * step, while an indicator line slides under the selected tab.
 */
package com.altenix.jiazhou.ui.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.peldevan.android.frame.activity.BaseFragment;
import com.peldevan.android.frame.utils.DensityUtils;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryAty extends BaseAty implements ViewPager.OnPageChangeListener {

    ViewPager viewpager;
    RadioGroup radiogroupOrder;
    RelativeLayout linerlyLine;
    /**
     * Pages in pager order: index 0 has type 0 and index 1 has type 1, matching the radio button
     * ids handled in onCheckedChanged and onPageSelected.
     */
    private List<BaseFragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("缴费记录");
        // The adapter reads fragments each time it is asked, so the list built in initData is what
        // the pager shows.
        viewpager.setAdapter(new MypagerAdapter(getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(this);

        // A button tap moves the pager; onPageSelected handles the other direction.
        radiogroupOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radobtn_jiaofei:
                        viewpager.setCurrentItem(0);
                        break;
                    case R.id.radobtn_dikou:
                        viewpager.setCurrentItem(1);
                        break;
                }
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Each tab is half the screen wide, so the line moves half as far as the page content. On
        // a 1080 px screen, position 0 with a 540 px offset gives x = 0 + 270, and settling on
        // position 1 with offset 0 gives x = 540.
        int x = position * (DensityUtils.getScreenWidth(getContext()) / 2) + positionOffsetPixels / 2;
        linerlyLine.setX(x);
    }

    @Override
    public void onPageSelected(int position) {
        // Checks the button for the page reached by a swipe, so the RadioGroup matches the pager.
        switch (position) {
            case 0:
                radiogroupOrder.check(R.id.radobtn_jiaofei);
                break;
            case 1:
                radiogroupOrder.check(R.id.radobtn_dikou);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager and calls getItem
     * only for a page that has none yet; getItem returns the instances held in fragments.
     */
    private class MypagerAdapter extends FragmentPagerAdapter {

        public MypagerAdapter(FragmentManager fm) {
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

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        PaymentHistoryFgt phf1 = new PaymentHistoryFgt();
        // The type is set before the fragment is attached, so its request step can read it.
        phf1.setType(0);
        fragments.add(phf1);

        PaymentHistoryFgt phf2 = new PaymentHistoryFgt();
        phf2.setType(1);
        fragments.add(phf2);
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.payment_history_aty;
    }
}
