/*
 * Hosts five record-list tabs in a ViewPager that is linked to a TabLayout. Each tab is an
 * EvaluationRecorFgt created with a "type" argument equal to its position, as a string. The pager
 * adapter takes its count from the title array but its pages from the fragment list, so the two
 * must keep the same length and order.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.BaseFgt;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 监督评价产看记录
 */
public class EvaluationRecordAty extends BaseAty {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.evaluation_record_aty)
    LinearLayout evaluationRecordAty;
    private List<BaseFgt> fragments;
    private PageAdapter mPageAdapter;

    class PageAdapter extends FragmentStatePagerAdapter {
        /**
         * The title at index i labels the fragment created with type "i".
         */
        private String[] mTitles = new String[]{"全部", "待处理", "正在跟进", "完成", "无效"};
        private List<BaseFgt> fragments;

        public PageAdapter(FragmentManager fm, List<BaseFgt> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles rather than the fragments. A title added without a
            // matching fragment makes getItem fail when fragments.get receives that position.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.evaluation_record_aty;
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("监督评价");

    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            EvaluationRecorFgt fgt = new EvaluationRecorFgt();
            Bundle bundle=new Bundle();
            // The position becomes the filter, so "全部" gets "0" and "无效" gets "4".
            bundle.putString("type",""+i);
            fgt.setArguments(bundle);
            fragments.add(fgt);
        }
        mPageAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mPageAdapter);
        // The tab labels are taken from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }
}
