/*
 * Shows the mall's goods as swipeable tabs, one for each category. requestData asks for the
 * categories as request code 0. onSuccess puts an all-goods entry with cat_id "0" first and then
 * adds one AllGoodsFgt for each category, each given its own cat_id. It hands these fragments to a
 * pager that is linked to the tab bar.
 */
package com.altenix.jiazhou.ui.mall;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.MallClassInfo;
import com.altenix.jiazhou.http.Mall;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.peldevan.android.frame.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AllGoodsAty extends BaseAty {

    TabLayout tablayout;
    ViewPager viewpager;
    private List<MallClassInfo> list;
    private List<BaseFragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("所有商品");
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    public void requestData() {
        new Mall().getCatsInGoodlist(this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            list.clear();
            // The leading entry covers every category: with three categories returned, list holds
            // four entries and tab 0 carries cat_id "0".
            MallClassInfo zongbu = new MallClassInfo();
            zongbu.setImg("");
            zongbu.setCat_id("0");
            zongbu.setCat_name("全部");
            list.add(zongbu);
            List<MallClassInfo> arrayList = AppJsonUtil.getArrayList(result, MallClassInfo.class);
            // A null or empty category list still leaves the single all-goods tab.
            if (arrayList != null && arrayList.size()>0) {
                for (MallClassInfo info : arrayList) {
                    list.add(info);
                }
            }
            // Fragments are built in list order, so one position picks matching entries from both
            // lists in getItem and getPageTitle.
            for (MallClassInfo info : list) {
                AllGoodsFgt fgt = new AllGoodsFgt();
                Bundle bundle = new Bundle();
                bundle.putString("cat_id", info.getCat_id());
                fgt.setArguments(bundle);
                fragments.add(fgt);
                tablayout.addTab(tablayout.newTab().setText(info.getCat_name()));
            }
            MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
            viewpager.setAdapter(adapter);
            // setupWithViewPager rebuilds the tabs from the adapter and takes each title from
            // getPageTitle.
            tablayout.setupWithViewPager(viewpager);
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_goods_aty;
    }

    /**
     * Serves the fragments built in onSuccess by position, with titles taken from list at the same
     * index.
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
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getCat_name();
        }
    }
}
