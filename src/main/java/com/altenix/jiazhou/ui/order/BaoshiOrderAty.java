/*
 * Shows the report records as three swipeable pages that stay in step with a three-button radio
 * group and a sliding indicator line. initData builds the three list fragments in page order and
 * gives each a "state" argument of "0", "1" or "2"; the inner adapter serves them from that shared
 * list by position. Checking a radio button moves the pager, selecting a page checks the matching
 * button, and swiping slides the line by a third of the screen width per page. Both listeners must
 * use the same page-to-button mapping.
 */
package com.altenix.jiazhou.ui.order;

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

public class BaoshiOrderAty extends BaseAty implements RadioGroup.OnCheckedChangeListener {


    RadioGroup radiogroupOrder;
    ViewPager viewpager;
    LinearLayout linerlyLine;


    /**
     * Shared with MyPagerAdapter. The order in which initData adds the fragments fixes page
     * indices 0, 1 and 2.
     */
    private List<BaseFragment> fragments;
    BaoshiOrderCLFgt chuli;
    BaoshiOrderyiWCFgt wancheng;
    BaoshiOrderZFFgt zuofei;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("报事记录");

        radiogroupOrder.setOnCheckedChangeListener(this);
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of two keeps both neighbours of any page alive, so all three fragments are kept
        // while switching tabs.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //一页所占的像素
                int count = DensityUtils.getScreenWidth(getContext()) / 3;
                int lineX = position * count + positionOffsetPixels / 3;
                int x = lineX;
                linerlyLine.setX(x);


            }

            @Override
            public void onPageSelected(int position) {

                // Checking the button calls onCheckedChanged, which asks the pager for the page it
                // already shows, so the two listeners agree.
                switch (position) {
                    case 0:
                        radiogroupOrder.check(R.id.radobtn_clz);
                        break;
                    case 1:
                        radiogroupOrder.check(R.id.radobtn_ywc);
                        break;
                    case 2:
                        radiogroupOrder.check(R.id.radobtn_yzf);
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
        // The "state" value put in each bundle equals the page index the fragment ends up at.
        fragments = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putString("state", "0");
        chuli = new BaoshiOrderCLFgt();
        chuli.setArguments(bundle);
        fragments.add(chuli);

        Bundle bundle1 = new Bundle();
        bundle1.putString("state", "1");
        wancheng = new BaoshiOrderyiWCFgt();
        wancheng.setArguments(bundle1);
        fragments.add(wancheng);

        Bundle bundle2 = new Bundle();
        bundle2.putString("state", "2");
        zuofei = new BaoshiOrderZFFgt();
        zuofei.setArguments(bundle2);
        fragments.add(zuofei);

    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the current page unchanged.
        switch (checkedId) {
            case R.id.radobtn_clz:
                viewpager.setCurrentItem(0);
                break;
            case R.id.radobtn_ywc:
                viewpager.setCurrentItem(1);
                break;
            case R.id.radobtn_yzf:
                viewpager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_baoshi_order_aty;
    }

    @Override
    public void requestData() {

    }

    /**
     * Serves pages from the activity's fragment list. FragmentPagerAdapter keeps created fragments
     * in the FragmentManager, so getItem is asked only when a page's fragment is first needed.
     */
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
            // The page count follows the fragment list, which holds three entries after initData.
            return ListUtils.getSize(fragments);
        }
    }
}
