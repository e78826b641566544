/*
 * Shows fee-publicity tabs for one community, whose id arrives as the "hid" intent extra.
 * requestData starts a chain of two requests. The reply to request 0 stores the maintenance-fund
 * show flag in mshow and issues request 1 for other public information. The reply to request 1
 * passes that flag and the parsed owner list to setMyTablayout. Tab titles and fragments are built
 * as two parallel lists and handed to MyAdapter, which the ViewPager and TabLayout then display.
 */
package com.altenix.jiazhou.ui.publicity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PropertyInformationOtherBean;
import com.altenix.jiazhou.http.Publicity;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class CostPublicAty extends BaseAty {


    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private MyAdapter madpter;
    private List<Fragment> fragments;
    private List<String> titls;
    /**
     * Community id from the intent; it stays empty if there are no extras, and initData then shows
     * a toast and calls onBackPressed.
     */
    private String hid = "";
    /**
     * Show flag from the reply to request 0; it is read when request 1 returns, so case 1 depends
     * on case 0 having run first.
     */
    private String mshow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("费用公示");
    }

    @Override
    public void initData() {

        if (getIntent().getExtras() != null) {
            hid = getIntent().getExtras().getString("hid", "");
        }
        if (TextUtils.isEmpty(hid)) {
            showToast("小区id错误");
            onBackPressed();
        }

    }

    @Override
    public void requestData() {
        showLoadingDialog();

        //首先根据有无维修基金配置来判断是否显示维修基金
        new Publicity().queryMaintenanceFundByShow(hid, this , 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                new Publicity().otherPublicInfor(hid, this, 1);
                mshow = AppJsonUtil.getResultInfo(result).getShow_data();
                Log.d("lxm", "....."+mshow);
                break;
            case 1:
                List<PropertyInformationOtherBean> owner = AppJsonUtil.getArrayList(result, PropertyInformationOtherBean.class);
                setMyTablayout(mshow,owner);
                break;
        }

        super.onSuccess(result, what);
    }



    /**
     * Example: with mshow "1" and a two-item owner list the tabs are income, maintenance fund,
     * committee. With a null mshow and an empty list only the income tab appears, since
     * "1".equals(null) is false.
     */
    public void   setMyTablayout(String mshow, List<PropertyInformationOtherBean> owner){

        titls = new ArrayList<>();
        fragments = new ArrayList<>();

        titls.add("公益性收入");
        fragments.add(PublicWelfareIncomeFgt.getInstance( hid));
        if ("1".equals(mshow)){
            titls.add("维修基金");
            fragments.add(MaintenancefundsFgt.getInstance(hid));
        }
        //有业主公示的时候才显示业主会切换页面
        if (owner!= null && owner.size()>0){
            titls.add("业委会信息");
            fragments.add(PublicOwnersCommitteeFgt.newInstance(hid));
        }
        // The adapter keeps references to both lists, so each title must sit at the same index as
        // its fragment.
        MyAdapter adpter = madpter = new MyAdapter(getSupportFragmentManager(), fragments, titls);
        viewpager.setAdapter(adpter);
        tablayout.setupWithViewPager(viewpager);

    }

    @Override
    public int getLayoutId() {
        return R.layout.cost_public_aty;
    }



    class MyAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;
        List<String> titles;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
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
            // The count comes from titles, so getItem relies on fragments being at least as long
            // as titles.
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
