/*
 * Builds a tabbed page with four service categories. initData makes one title per category and one
 * new PostItFgt per title, with no arguments, and gives both lists to a FragmentStatePagerAdapter.
 * The TabLayout is then linked to the ViewPager, so each tab's label comes from the adapter's
 * getPageTitle and the number of tabs from getCount.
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

public class PostItAty extends BaseAty{
    TabLayout tablayout;
    ViewPager viewpager;

    private PostItPagerAdapter postItPagerAdapter;
    private List<BaseFragment> fragments;
    private List<String> titls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        titls = new ArrayList<>();
        titls.add("全部服务");
        titls.add("绿化养护");
        titls.add("家政清洁");
        titls.add("物业维护");
        fragments = new ArrayList<>();
        // The loop runs once per title so both lists have the same length. getCount is based on
        // titles while getItem indexes fragments, so a title without a matching fragment would
        // make getItem fail at that position.
        for (int i = 0; i < titls.size(); i++) {
            fragments.add(new PostItFgt());
        }
        postItPagerAdapter = new PostItPagerAdapter(getSupportFragmentManager(), fragments, titls);
        viewpager.setAdapter(postItPagerAdapter);
        // Builds the tabs from the adapter's page count and page titles, and keeps the selected
        // tab and the visible page in step.
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.post_it_aty;
    }

    /**
     * getItem returns the pre-built instances from the shared list rather than creating new ones.
     * The titles list is passed in by reference, so changing it in the activity also changes the
     * page count and labels.
     */
    class PostItPagerAdapter extends FragmentStatePagerAdapter {

        List<BaseFragment> fragments;
        List<String> titles;

        public PostItPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
