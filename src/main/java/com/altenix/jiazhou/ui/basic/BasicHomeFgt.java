/*
 * Drives the home screen of the app as a fragment. Data arrives through a chain of requests that
 * all report back to onSuccess, told apart by their request code: code 12 loads the user's bound
 * housing list, its handler stores the first housing id in heId and asks for the home page (code
 * 0), and that handler fills every section and then asks for publicity modules (code 10).
 * Pull-to-refresh and any posted EventBean re-request code 0 with the stored heId. Most taps on
 * items, banners, menus and buttons only show the agreement dialog, whose agree button stores
 * privacy consent and opens MainAty and then ChooseHeAty.
 */
package com.altenix.jiazhou.ui.basic;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.HomeInformationAdapter;
import com.altenix.jiazhou.adapter.HomePaidAdapter;
import com.altenix.jiazhou.adapter.MallHomeAdapterSon;
import com.altenix.jiazhou.adapter.MenusAdapter;
import com.altenix.jiazhou.adapter.NoticeAdapter;
import com.altenix.jiazhou.dialog.AgreementDialog;
import com.altenix.jiazhou.dialog.ConfirmDialog;
import com.altenix.jiazhou.entity.EventBean;
import com.altenix.jiazhou.entity.HomePage;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.MallIndexInfo;
import com.altenix.jiazhou.entity.PublicityModuleBean;
import com.altenix.jiazhou.entity.SimpleInfo;
import com.altenix.jiazhou.entity.XiaoquList;
import com.altenix.jiazhou.http.He;
import com.altenix.jiazhou.http.Index;
import com.altenix.jiazhou.http.Publicity;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.ChooseHeAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.ui.publicity.CostPublicAty;
import com.altenix.jiazhou.ui.publicity.MyEstateChangeAty;
import com.altenix.jiazhou.ui.publicity.PropertyInformationAty;
import com.altenix.jiazhou.ui.publicity.ServicePromiseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.FullyGridLayoutManager;
import com.altenix.jiazhou.utils.OnClickUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.NoticeView;
import com.peldevan.android.frame.utils.ImageLoaderHelper;
import com.peldevan.android.frame.view.dialog.ForItemDIalogBuilder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.Bind;

public class BasicHomeFgt extends BaseFgt implements PtrHandler {
    private List<HomePage.Ads> ads;
    private List<HomePage.Btns> btns;
    private List<HomePage.MyActivity> activities;
    private List<HomePage.Recommend> recommends;
    /**
     * Only the size of this list is used: initData puts two entries in it, so the menu banner gets
     * two pages, and LocalImageHolderView ignores the string and works from the page position.
     */
    private List<String> views;
    private NoticeAdapter noticeListAdapter;
    private HomePage homePage;
    private MallHomeAdapterSon adapter;


    private int index = 0;

    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.home_convenientBanner)
    ConvenientBanner homeConvenientBanner;// 轮播图

    @Bind(R.id.home_convenientBanner_menus)
    ConvenientBanner homeConvenientBannerMenus;//按钮

    @Bind(R.id.home_convenientBanner_news)
    NoticeView homeConvenientBannerNews;//通知公告
    @Bind(R.id.home_host_moer)
    TextView homeHostMoer;

    @Bind(R.id.home_plotname)
    TextView homePlotname;
    @Bind(R.id.home_saoyisao)
    LinearLayout homeSaoyisao;
    @Bind(R.id.home_my_news_log)
    ImageView homeMyNewsLog;
    @Bind(R.id.home_my_news)
    LinearLayout homeMyNews;

    @Bind(R.id.tv_good_more)
    TextView tvGoodMore;
    @Bind(R.id.relatly_more_good)
    RelativeLayout relatlyMoreGood;



    @Bind(R.id.recommend_imgv1)
    ImageView recommendImgv1;
    @Bind(R.id.recommend_imgv2)
    ImageView recommendImgv2;
    @Bind(R.id.recommend_imgv3)
    ImageView recommendImgv3;
    @Bind(R.id.recommend_imgv4)
    ImageView recommendImgv4;


    /**
     * Goods shown by adapter; onSuccess clears and refills this same list so the adapter keeps its
     * reference.
     */
    List<MallIndexInfo.GoodslistBean.GoodsBean> list;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        homePlotname.setText("绿洲苑");
        list = new ArrayList<>();
        adapter = new MallHomeAdapterSon(getActivity(), list);

        // Pairs with the unregister in onDestroy; without it the bus would keep delivering events
        // to a destroyed fragment.
        EventBus.getDefault().register(this);

        agreementDialog=new AgreementDialog(getContext());
        agreementDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.act_agree_exit:
                        agreementDialog.dismiss();
                        break;
                    // Agreeing records consent first, then starts MainAty followed by ChooseHeAty
                    // and closes the dialog; the exit button only closes it.
                    case R.id.act_agree_btn:
                        UserManger.setPrivacyAgreement(getActivity(),true);
                        startActivity(MainAty.class,null);
                        startActivity(ChooseHeAty.class,null);
                        agreementDialog.dismiss();
                        break;
                }
            }
        });


    }


    @Subscribe
    public void onEventMainThread(final EventBean pMessage) {
        homePlotname.setText("绿洲苑");
        showLoadingDialog();
        new Index().homePage(heId, BasicHomeFgt.this, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_frg;
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }


    @Override
    public void initData() {
        PtrInitHelper.initPtr(mContext, ptrFrame);
        ptrFrame.setPtrHandler(this);

        btns = new ArrayList<>();
        ads = new ArrayList<>();
        activities = new ArrayList<>();
        views = new ArrayList<>();
        // Two entries here mean two menu pages, matching the split in
        // LocalImageHolderView.UpdateUI.
        views.add("1");
        views.add("1");

        paid_list = new ArrayList<>();
        paidAdapter = new HomePaidAdapter(R.layout.home_paid_layout, paid_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(paidAdapter);

        paidAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                agreementDialog.show();
            }
        });
        homeInformationAdapter = new HomeInformationAdapter();
        informationRlv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        informationRlv.setAdapter(homeInformationAdapter);

        homeInformationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                agreementDialog.show();
            }
        });

    }

    @Override
    public void requestData() {
        showLoadingContent();
        //获取用户绑定的房屋信息
        new He().helist("", this, 12);

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        agreementDialog.show();
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // The frame may already be unbound when a late response arrives, so the refresh is
            // only completed when it still exists.
            if (ptrFrame != null) {
                ptrFrame.refreshComplete();
            }
            Log.i("result", "首页数据：：：" + result);
            homePage = AppJsonUtil.getObject(result, HomePage.class);
            // ads, btns and recommends are replaced by the parsed lists, while activities, list
            // and paid_list are refilled in place.
            ads = homePage.getAds();
            btns = homePage.getBtns();

            recommends = homePage.getRecommend();

            activities.clear();
            activities.addAll(homePage.getActivity());
            list.clear();
            list.addAll(homePage.getGoodslist());
            adapter.notifyDataSetChanged();
            // A new_mes value of "0" shows ic_home_news, and any other value shows
            // ic_home_news_no.
            if (homePage.getNew_mes().equals("0")) {
                homeMyNewsLog.setImageResource(R.drawable.ic_home_news);
            } else {
                homeMyNewsLog.setImageResource(R.drawable.ic_home_news_no);
            }
            // These calls read the fields assigned just above, so they must come after the
            // parsing. InitRecommend needs at least four recommends, and the menu holder needs at
            // least eight buttons.
            initAdv();
            initMenus();
            InitRecommend();
            initnotice();

            paid_list.clear();
            paid_list.addAll(homePage.getPaid_service_list());
            paidAdapter.setNewData(paid_list);

            // Chained second request: the publicity modules for the same heId come back under code
            // 10.
            new Publicity().mModule("", heId, this, 10);

        } else if (what == 10) {
            List<PublicityModuleBean> mList = AppJsonUtil.getArrayList(result, PublicityModuleBean.class);
            // A null or empty module list hides the whole information section instead of showing
            // an empty grid.
            if (mList != null && mList.size() > 0) {
                informationLl.setVisibility(View.VISIBLE);
                homeInformationAdapter.setNewData(mList);
            } else {
                informationLl.setVisibility(View.GONE);
            }

        } else if (11 == what) {
            List<HousingEstate> mList = new ArrayList<>();
            List<SimpleInfo> mlist = new ArrayList<>();
            // Each estate becomes an id/name pair, and duplicates are removed before the count
            // decides the action.
            mList.addAll(AppJsonUtil.getArrayList(result, HousingEstate.class));
            for (HousingEstate hosing : mList) {
                mlist.add(new SimpleInfo(hosing.getHe_id(), hosing.getHe_name()));
            }
            if (mlist.size() > 0) {
                mlist = removeDuplicate(mlist);
            }
            // No estates opens the binding prompt, one estate opens the module page directly with
            // its id, and several open MyEstateChangeAty with the module type so the user can pick
            // one.
            if (mlist.size() == 0) {
                versionUpdatingDialog();
            } else if (mlist.size() == 1) {
                informationModuleTo(PropertyInformationType, mlist.get(0).getId());
            } else if (mlist.size() > 1) {
                Bundle bundle = new Bundle();
                bundle.putString("type", PropertyInformationType);
                startActivity(MyEstateChangeAty.class, bundle);//多个小区跳转选择小区
            }
        } else if (what == 12) {
            List<XiaoquList> mList = AppJsonUtil.getArrayList(result, XiaoquList.class);
            // Only the first group and its first housing entry are used; if either is missing,
            // heId stays unchanged and no home page request is made.
            if (mList != null && mList.size() > 0) {
                XiaoquList xiaoqu = mList.get(0);

                if (xiaoqu.getList() != null && xiaoqu.getList().size() > 0) {
                    // Stored for later use, because refresh, EventBean reloads and the publicity
                    // request all reuse heId.
                    heId = xiaoqu.getList().get(0).getHe_id();
                    new Index().homePage(heId, BasicHomeFgt.this, 0);
                }

            }
        }
        super.onSuccess(result, what);
    }


    AgreementDialog agreementDialog;

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
        if (what == 0) {
            if (ptrFrame != null) {
                ptrFrame.refreshComplete();
            }
        }
    }


    /**
     * Module type handed to informationModuleTo, where "1", "2" and "3" select a page.
     */
    private String PropertyInformationType = "";//物业信息
    String heId = "";

    public void informationModuleTo(String mtype, String mhid) {
        // The housing id travels under the key "hid"; a type other than "1", "2" or "3" builds the
        // bundle but starts nothing.
        Bundle bundle = new Bundle();
        bundle.putString("hid", mhid);
        switch (mtype) {
            case "1"://物业信息
                startActivity(PropertyInformationAty.class, bundle);
                break;
            case "2"://收费公示
                startActivity(CostPublicAty.class, bundle);
                break;
            case "3"://服务承诺
                startActivity(ServicePromiseAty.class, bundle);
                break;
        }
    }


    private List<SimpleInfo> removeDuplicate(List<SimpleInfo> mlist) {
        // Keeps the first occurrence of each entry in its original order, judged by
        // SimpleInfo.equals through contains. With input A, B, A the result is A, B.
        List<SimpleInfo> list = new ArrayList<>();
        for (SimpleInfo info : mlist) {
            if (!list.contains(info)) {
                list.add(info);
            }
        }
        return list;
    }

    public void changeEstate(final List<SimpleInfo> mlist) {
        // The names are collected in the same order as mlist, so the position the dialog reports
        // indexes straight back into mlist to find the chosen id.
        List<String> mlist2 = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            mlist2.add(mlist.get(i).getName());
        }
        ForItemDIalogBuilder changeGroup = new ForItemDIalogBuilder(getActivity(), mlist2, new ForItemDIalogBuilder.OnDialogitemClickLisener2() {
            @Override
            public void onItemClick(ForItemDIalogBuilder itemDIalog, Object data, int position) {
                informationModuleTo(PropertyInformationType, mlist.get(position).getId());
            }
        });
        changeGroup.setTitle("选择小区");
        changeGroup.show();
    }

    private HomeInformationAdapter homeInformationAdapter;//公示
    HomePaidAdapter paidAdapter;
    List<HomePage.Paid_service_list> paid_list;

    /**
     * 首页公示
     */
    @Bind(R.id.information_ll)
    LinearLayout informationLl;
    @Bind(R.id.information_rlv)
    RecyclerView informationRlv;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;


    @Bind(R.id.home_mypassport)
    ImageView homeMypassport;
    @Bind(R.id.home_my_to_steward)
    LinearLayout homeMySteward;
    @Bind(R.id.home_mysteward)
    ImageView homeMysteward;


    public void versionUpdatingDialog() {
        // Shown when the user has no bound housing. The ok button opens MineHousingEstateAty and
        // the no button just closes the dialog.
        final ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setTitlem("提示");
        confirmDialog.setContentm("暂未查询到您有绑定的房屋");
        confirmDialog.setOkText("去绑定查看");
        confirmDialog.setNoText("取消");
        confirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops a tap that comes too soon after the previous one, so a double tap cannot
                // start the activity twice.
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.no_tv:
                        confirmDialog.dismiss();
                        break;
                    case R.id.ok_tv:
                        startActivity(MineHousingEstateAty.class, null);
                        confirmDialog.dismiss();
                        break;
                }
            }
        });
        confirmDialog.show();
    }


    private void initnotice() {
        // The scroller is stopped before its adapter is replaced and started again afterwards, so
        // it never scrolls over the old notice list while the new one is set.
        homeConvenientBannerNews.stop();
        noticeListAdapter = new NoticeAdapter(homePage.getNotice(), getActivity());
        homeConvenientBannerNews.setAdapter(noticeListAdapter);
        homeConvenientBannerNews.start();
    }

    private void InitRecommend() {
        // Fixed mapping: recommends 0 to 3 fill the four image views in order, and any further
        // items are not shown.
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(recommends.get(0).getThumb(), recommendImgv1);
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(recommends.get(1).getThumb(), recommendImgv2);
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(recommends.get(2).getThumb(), recommendImgv3);
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(recommends.get(3).getThumb(), recommendImgv4);
    }


    private void initAdv() {
        // Rebuilt on every home page load from the current ads list, with one
        // AdLocalImageHolderView per page.
        homeConvenientBanner.setPages(new CBViewHolderCreator<AdLocalImageHolderView>() {
            @Override
            public AdLocalImageHolderView createHolder() {
                return new AdLocalImageHolderView();
            }
        }, ads).setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPointViewVisible(false);
        // Loops through the ads and turns the page every 8000 ms; the page indicator dots are
        // hidden just above.
        homeConvenientBanner.setCanLoop(true);
        homeConvenientBanner.startTurning(8000);
    }


    /**
     * createView makes one stretched image view for each holder, and UpdateUI reloads the image
     * and the click handler each time a page is bound.
     */
    public class AdLocalImageHolderView implements Holder<HomePage.Ads> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, final HomePage.Ads data) {
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(data.getImg(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementDialog.show();
                }
            });
        }

    }

    private void initMenus() {
        // The number of pages comes from views, which has two entries, and each page is a button
        // grid built by LocalImageHolderView.
        homeConvenientBannerMenus.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, views).setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    public class LocalImageHolderView implements Holder<String> {
        private RecyclerView menusrecyclerview;
        private View view;

        @Override
        public View createView(final Context context) {
            // Each page inflates its own menu layout and gives its list a four-column grid, so
            // eight buttons fill two rows.
            view = LayoutInflater.from(context).inflate(R.layout.view_home_menu1, null, false);
            menusrecyclerview = (RecyclerView) view.findViewById(R.id.home_menus_recyclerview);
            FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4);
            menusrecyclerview.setLayoutManager(manager);
            return view;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {

            // first page shows the first 8 buttons, the second page the rest
            List<HomePage.Btns> del;
            // With 11 buttons, page 0 shows indices 0 to 7 and page 1 shows 8 to 10. With exactly
            // eight buttons page 1 is empty, and with fewer than eight subList(0, 8) throws.
            if (position == 0) {
                del = btns.subList(0, 8);
            } else {
                del = btns.subList(8, btns.size());
            }

            // A new adapter is created on every bind, because each page gets its own slice of
            // btns.
            MenusAdapter caAdapter = new MenusAdapter(getActivity(), del, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    agreementDialog.show();
                }
            });
            menusrecyclerview.setAdapter(caAdapter);
        }
    }


    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks the nested scroll view rather than the content passed in, so a pull only starts a
        // refresh when that view is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, nsv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reloads under request code 0; onSuccess or onError for that code ends the refresh
        // animation.
        new Index().homePage(heId, BasicHomeFgt.this, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
