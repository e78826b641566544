/*
 * Builds the home screen for the currently chosen estate and routes taps from it to other screens.
 * Requests are told apart by their `what` code: 0 loads the home page, 10 loads the information
 * modules, 11 loads the user's bound estates and 12 loads the estate list. When no estate id is
 * stored, the estate list comes first: its first estate is saved and then the home page is loaded.
 * A home-page response fills the banners, the menu pages, the recommendations, the notices and the
 * paid services, and then asks for the modules. A module tap stores its type in
 * PropertyInformationType before asking for bound estates, and the response for code 11 reads that
 * type back to choose where to go. Pull-to-refresh, any EventBean, and a result from the estate
 * chooser all reload the home page.
 */
package com.altenix.jiazhou.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.HomeInformationAdapter;
import com.altenix.jiazhou.adapter.HomePaidAdapter;
import com.altenix.jiazhou.adapter.MallHomeAdapterSon;
import com.altenix.jiazhou.adapter.MenusAdapter;
import com.altenix.jiazhou.adapter.NoticeAdapter;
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
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.ui.home.travel.TravelDetailsAty;
import com.altenix.jiazhou.ui.house.BuyHouseDetailsAty;
import com.altenix.jiazhou.ui.house.LeaseHouseDetailsAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mall.AllGoodsAty;
import com.altenix.jiazhou.ui.mall.GoodsDetailsAty;
import com.altenix.jiazhou.ui.mall.GoodsListAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.ui.publicity.CostPublicAty;
import com.altenix.jiazhou.ui.publicity.MyEstateChangeAty;
import com.altenix.jiazhou.ui.publicity.PropertyInformationAty;
import com.altenix.jiazhou.ui.publicity.ServicePromiseAty;
import com.altenix.jiazhou.ui.server.PaidServerAty;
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

import butterknife.Bind;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFgt extends BaseFgt implements PtrHandler {


    @Bind(R.id.home_plotname)
    TextView homePlotname;
    @Bind(R.id.home_convenientBanner_news)
    NoticeView homeConvenientBannerNews;
    @Bind(R.id.home_my_news_log)
    ImageView homeMyNewsLog;
    @Bind(R.id.home_my_news)
    LinearLayout homeMyNews;
    @Bind(R.id.home_mysteward_log)
    ImageView homeMysteward;
    @Bind(R.id.home_mysteward)
    LinearLayout homeMySteward;
    @Bind(R.id.home_mypassport_log)
    ImageView homeMypassport;
    @Bind(R.id.home_saoyisao)
    LinearLayout homeSaoyisao;
    @Bind(R.id.home_convenientBanner_menus)
    ConvenientBanner homeConvenientBannerMenus;
    @Bind(R.id.home_convenientBanner)
    ConvenientBanner homeConvenientBanner;
    @Bind(R.id.tv_good_more)
    TextView tvGoodMore;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.home_host_moer)
    TextView homeHostMoer;
    @Bind(R.id.information_rlv)
    RecyclerView informationRlv;
    @Bind(R.id.information_ll)
    LinearLayout informationLl;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.recommend_imgv_1)
    ImageView recommendImgv1;
    @Bind(R.id.recommend_imgv_2)
    ImageView recommendImgv2;
    @Bind(R.id.recommend_imgv_3)
    ImageView recommendImgv3;
    @Bind(R.id.recommend_imgv_4)
    ImageView recommendImgv4;
    @Bind(R.id.relatly_more_good)
    RelativeLayout relatlyMoreGood;

    @Override
    public int getLayoutResId() {
        return R.layout.home_frg;
    }

    /**
     * Latest parsed home page, replaced on each code-0 response; the four recommendation image
     * clicks read its recommend list at indexes 0 to 3.
     */
    private HomePage homePage;
    private List<HomePage.Btns> btns;
    private NoticeAdapter noticeListAdapter;
    private List<HomePage.Ads> ads;
    private List<HomePage.MyActivity> activities;
    /**
     * Pages of the menu banner; only the count matters, because LocalImageHolderView picks buttons
     * by page position and ignores the string.
     */
    private List<String> views;
    private List<HomePage.Recommend> recommends;
    private int index = 0;
    private MallHomeAdapterSon adapter;
    /**
     * Goods shown by adapter; it is cleared and refilled in place so the adapter keeps the same
     * list object.
     */
    List<MallIndexInfo.GoodslistBean.GoodsBean> list;
    /**
     * Backs paidAdapter; refilled on each home-page response.
     */
    List<HomePage.Paid_service_list> paid_list;
    HomePaidAdapter paidAdapter;

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shows the stored estate name at once, before any response arrives.
        homePlotname.setText(UserManger.getHe_name(getContext()));

        list = new ArrayList<>();
        adapter = new MallHomeAdapterSon(getActivity(), list);

        // Registered here and unregistered in onDestroy, so EventBean reloads reach the fragment
        // for its whole lifetime.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the estate chooser started from the estate name tap; the name
        // comes from the "he_name" extra, while the reload uses the estate id stored in
        // UserManger.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            homePlotname.setText(data.getStringExtra("he_name"));
            showLoadingDialog();
            new Index().homePage(UserManger.getHe_id(getContext()) ,this, 0);

        }
    }

    /**
     * Any EventBean triggers a reload, whatever it holds, using the name and id stored in
     * UserManger.
     */
    @Subscribe
    public void onEventMainThread(EventBean bean) {
        homePlotname.setText(UserManger.getHe_name(getContext()));
        showLoadingDialog();
        new Index().homePage(UserManger.getHe_id(getContext()) ,this, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // This fragment is the pull handler, so checkCanDoRefresh and onRefreshBegin below decide
        // when a pull is allowed and what it reloads.
        PtrInitHelper.initPtr(mContext, ptrFrame);
        ptrFrame.setPtrHandler(this);
        btns = new ArrayList<>();
        ads = new ArrayList<>();
        activities = new ArrayList<>();
        views = new ArrayList<>();
        // Two entries give the menu banner two pages: buttons 0 to 7, then the rest.
        views.add("1");
        views.add("1");
        paid_list = new ArrayList<>();
        paidAdapter = new HomePaidAdapter(R.layout.home_paid_layout,paid_list);
        // Paid services are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerView.setAdapter(paidAdapter);
        paidAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Paid services need a login; a guest is sent to the password login screen
                // instead.
                if (!UserManger.isLogin(getActivity())){
                    startActivity(LoginPwdAty.class,null);
                    return;
                }
                Bundle bundle = new Bundle();
                // The clicked row's category id is what PaidServerAty receives.
                bundle.putString("yr_cat_id",paid_list.get(position).getYr_cat_id());
                startActivity(PaidServerAty.class,bundle);
            }
        });

        //homemoudle
        homeInformationAdapter = new HomeInformationAdapter();
        informationRlv.setLayoutManager(new GridLayoutManager(getActivity(),3));
        informationRlv.setAdapter(homeInformationAdapter);
        homeInformationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops taps that come too quickly after the last one, so a double tap does not
                // send two bound-estate requests.
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                Object item = adapter.getItem(position);
                if (item != null) {
                    PublicityModuleBean tempbean = (PublicityModuleBean) item;
                    // The module id acts as the type tag that informationModuleTo maps to a screen
                    // ("1", "2" or "3").
                    String moduleType = tempbean.getId();
                    //请求接口

                    informationModule(moduleType);
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // With a stored estate id the home page loads directly (code 0); otherwise the estate list
        // is fetched with an empty argument (code 12), and its handler picks the first estate and
        // then loads.
        if(!TextUtils.isEmpty(UserManger.getHe_id(getContext()))){
            new Index().homePage(UserManger.getHe_id(getContext()) ,this, 0);
        }else {
            new He().helist("",this,12);
        }


    }



    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        // One bundle is shared across all cases; each case adds only its own keys.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.relatly_more_good:
                startActivity(AllGoodsAty.class,null);
                break;
            case R.id.home_saoyisao:
                // The scanner opens only with camera permission. Both the rationale and a denial
                // show the prompt to open settings, and a grant opens the scanner.
                if (!PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                    PermissionUtils.permission(PermissionConstants.CAMERA)
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                    setOpenSettingActivity("请在设置界面打开相机权限？");
                                }
                            })
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    startActivity(HomeScanAty.class, null);
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever,
                                                     List<String> permissionsDenied) {
                                    setOpenSettingActivity("请在设置界面打开相机权限？");
                                }
                            })
                            .request();
                } else {
                    startActivity(HomeScanAty.class, null);
                }
                break;
            // Steward and pass screens share MineHousingEstateAty and differ only by the "type"
            // extra; guests go to login.
            case R.id.home_mysteward:
                if (UserManger.isLogin(getActivity())){
                    bundle.putString("type","guanjia");
                    startActivity(MineHousingEstateAty.class,bundle);
                }else {
                    startActivity(LoginPwdAty.class,null);
                }
                break;
            case R.id.home_mypassport:
                if (UserManger.isLogin(getActivity())){
                    bundle.putString("type","txz");
                    startActivity(MineHousingEstateAty.class,bundle);
                }else {
                    startActivity(LoginPwdAty.class,null);
                }
                break;
            case R.id.home_plotname:
                bundle.putString("type","shouye");
                // The result comes back in onActivityResult under code 100.
                startActivityForResult(ChooseHeAty.class,bundle, 100);
                break;
            case R.id.home_my_news_log:
                if (UserManger.isLogin(getActivity())) {
                    startActivity(NewsAty.class, null);
                } else {
                    startActivity(LoginPwdAty.class, null);
                }
                break;
            // Recommend slots 3 and 2 open a goods list by category with an empty activity id;
            // slot 1 does the reverse, and slot 0 opens a single product.
            case R.id.recommend_imgv_4:
                bundle.putString("activity_id","");
                bundle.putString("cat_id",homePage.getRecommend().get(3).getItemid());
                startActivity(GoodsListAty.class,bundle);
                break;
            case R.id.recommend_imgv_3:
                bundle.putString("activity_id","");
                bundle.putString("cat_id",homePage.getRecommend().get(2).getItemid());
                startActivity(GoodsListAty.class,bundle);
                break;
            case R.id.recommend_imgv_2:
                bundle.putString("cat_id","");
                bundle.putString("activity_id",homePage.getRecommend().get(1).getItemid());
                startActivity(GoodsListAty.class,bundle);
                break;
            case R.id.recommend_imgv_1:
                // An item id of "0" for slot 0 means the goods_timeout toast is shown and nothing
                // opens.
                if (homePage.getRecommend().get(0).getItemid().equals("0")){
                    showToast(getResources().getString(R.string.goods_timeout));
                    return;
                }
                bundle.putString("g_id",homePage.getRecommend().get(0).getItemid());
                startActivity(GoodsDetailsAty.class,bundle);
                break;
            case R.id.iv_notify:
                startActivity(CommunityServerAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        // Dispatches on the request code; the base onSuccess at the end runs for every code.
        if (what == 0) {
            // Ends the pull animation after any home-page load, whether it came from a pull, a
            // refresh event or the first request.
            if (ptrFrame != null) {
                ptrFrame.refreshComplete();
            }
            Log.i("result", "首页数据：：：" + result);
            homePage = AppJsonUtil.getObject(result, HomePage.class);

            // These three fields are replaced by the response's lists, while activities and list
            // are refilled in place because other objects hold those list instances.
            ads = homePage.getAds();
            btns = homePage.getBtns();
            recommends = homePage.getRecommend();

            activities.clear();
            activities.addAll(homePage.getActivity());

            list.clear();
            list.addAll(homePage.getGoodslist());
            adapter.notifyDataSetChanged();

            // A new_mes of "0" shows ic_home_news; any other value shows ic_home_news_no.
            if (homePage.getNew_mes().equals("0")) {
                homeMyNewsLog.setImageResource(R.drawable.ic_home_news);
            } else {
                homeMyNewsLog.setImageResource(R.drawable.ic_home_news_no);
            }

            // These must run after the fields above are set: initAdv reads ads, initMenus reads
            // btns through the holder, InitRecommend reads recommends and initnotice reads
            // homePage.
            initAdv();
            initMenus();
            InitRecommend();
            initnotice();

            paid_list.clear();
            paid_list.addAll(homePage.getPaid_service_list());
            paidAdapter.setNewData(paid_list);

            // The modules request sends the user id when logged in, or an empty string for guests,
            // plus the estate id; the reply arrives as code 10.
            new  Publicity().mModule(UserManger.isLogin(getActivity()) ? UserManger.getU_id(getContext()) : "",UserManger.getHe_id(getContext()),this,10);

        }else if (what==10){
            List<PublicityModuleBean> dataList = AppJsonUtil.getArrayList(result, PublicityModuleBean.class);
            // A null or empty module list hides the whole information section.
            if (dataList != null && dataList.size() > 0) {
                informationLl.setVisibility(View.VISIBLE);
                homeInformationAdapter.setNewData(dataList);
            } else {
                informationLl.setVisibility(View.GONE);
            }
        }
        else if (what == 11){//获取小区
            // Converts bound estates to id/name pairs and removes duplicates using SimpleInfo
            // equality; the number left decides the route.
            ArrayList<HousingEstate> newList = new ArrayList<HousingEstate>();
            ArrayList<SimpleInfo> tempList = new ArrayList<SimpleInfo>();
            List<HousingEstate> data = AppJsonUtil.getArrayList(result, HousingEstate.class);
            newList.addAll(data);
            for (HousingEstate bean : newList){
                tempList.add(new SimpleInfo(bean.getHe_id(),bean.getHe_name()));
            }
            if (tempList.size()>0){
                tempList = (ArrayList<SimpleInfo>) removeDuplicate(tempList);
            }
            // Zero estates shows the bind prompt, one opens the module screen for that estate
            // directly, and two or more open MyEstateChangeAty with the same module type.
            if (tempList.size() ==0){
                versionUpdatingDialog();
            }else  if (tempList.size() ==1){
                informationModuleTo(PropertyInformationType, tempList.get(0).getId());
            }else if(tempList.size()>1){
                Bundle bundle = new Bundle();
                bundle.putString("type",PropertyInformationType);
                startActivity(MyEstateChangeAty.class,bundle);
            }

        }else if (what == 12){
            // Only the first group's first estate is used; it is saved as the current estate and
            // then its home page is loaded. An empty list loads nothing.
            List<XiaoquList> data = AppJsonUtil.getArrayList(result, XiaoquList.class);

            if (data != null && data.size() > 0) {
                XiaoquList bean = data.get(0);
                if (bean.getList() != null && bean.getList().size() > 0) {
                    XiaoquList.XiaoquInfo info = bean.getList().get(0);
                    UserManger.setHe_id(getContext(), info.getHe_id());
                    UserManger.setHe_name(getContext(), info.getHe_name());
                    homePlotname.setText(info.getHe_name());
                    new Index().homePage(info.getHe_id(), HomeFgt.this, 0);

                }
            }
        }
        super.onSuccess(result, what);
    }

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
        // Only home-page failures need to stop the pull animation; other codes leave it to the
        // base class.
        if (what == 0) {
            if (ptrFrame != null) {
                ptrFrame.refreshComplete();
            }
        }
    }

    /**
     * Requires a login and stores the tag before the request, because the code-11 response and
     * changeEstate read PropertyInformationType rather than a parameter.
     */
    public void informationModule(String  tag) {
        if (!UserManger.isLogin(getActivity())) {
            startActivity(LoginPwdAty.class,null);
            return;
        }
       PropertyInformationType = tag;

        new User().bindingList(UserManger.getU_id(getActivity()),this,11);

    }

    private HomeInformationAdapter homeInformationAdapter;

    /**
     * Tags "1", "2" and "3" open property information, cost publicity and service promise, each
     * with the estate id as "hid"; any other tag does nothing.
     */
    public void informationModuleTo(String  tag, String thid){
        Bundle bundle = new Bundle();
        bundle.putString("hid",thid);
        switch (tag) {
            case "1":
                startActivity(PropertyInformationAty.class, bundle);
                break;
            case "2":
                startActivity(CostPublicAty.class, bundle);
                break;
            case "3":
                startActivity(ServicePromiseAty.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * The module type carried from a module tap to the bound-estate response; it is empty until
     * the first tap.
     */
    private String  PropertyInformationType="";

    /**
     * Keeps the first occurrence of each item in its original order; contains() relies on
     * SimpleInfo.equals and scans the result each time, so the cost grows with the square of the
     * size.
     */
    private List<SimpleInfo> removeDuplicate(List<SimpleInfo> list) {
        List<SimpleInfo> result = new ArrayList<SimpleInfo>();
        for (SimpleInfo str : list) {
            if (!result.contains(str)) {
                result.add(str);
            }
        }
        return result;
    }

    /**
     * Lists estate names in a dialog; the tapped position indexes back into mlist to get the
     * estate id for the stored module type.
     */
    public void changeEstate(final List<SimpleInfo> mlist){
        List<String> mstringlist = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            mstringlist.add(mlist.get(i).getName());
        }
        ForItemDIalogBuilder it = new ForItemDIalogBuilder(getActivity(), mstringlist, new
                ForItemDIalogBuilder.OnDialogitemClickLisener2() {
            @Override
            public void onItemClick(ForItemDIalogBuilder itemDIalog, Object data, int position) {
                    informationModuleTo(PropertyInformationType, mlist.get(position).getId());
            }
        });
        it.setTitle("选择小区");
        it.show();
    }

    private void initnotice() {

        // Stops the scrolling notices before swapping the adapter and restarts it afterwards, so
        // the rotation runs over the new notices.
        homeConvenientBannerNews.stop();
        noticeListAdapter = new NoticeAdapter(homePage.getNotice(), getActivity());
        homeConvenientBannerNews.setAdapter(noticeListAdapter);
        homeConvenientBannerNews.start();

    }

    /**
     * Expects at least four recommendations, with indexes 0 to 3 matching images 1 to 4 and the
     * click cases in btnClick.
     */
    private void InitRecommend() {
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(recommends.get(0).getThumb(), recommendImgv1);
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(recommends.get(1).getThumb(), recommendImgv2);
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(recommends.get(2).getThumb(), recommendImgv3);
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(recommends.get(3).getThumb(), recommendImgv4);
    }

    /**
     * The ad banner loops and turns every 8000 ms (8 s); its indicator dots are set up but hidden
     * by setPointViewVisible(false).
     */
    private void initAdv(){
        homeConvenientBanner.setPages(new CBViewHolderCreator<AdLocalImageHolderView>() {
            @Override
            public AdLocalImageHolderView createHolder() {
                return new AdLocalImageHolderView();
            }

        }, ads).setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(false);
        homeConvenientBanner.setCanLoop(true);
        homeConvenientBanner.startTurning(8000);
    }

    /**
     * One page per entry in views; each page's content comes from LocalImageHolderView.UpdateUI.
     */
    private void initMenus(){
        homeConvenientBannerMenus.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }

        }, views).setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    /**
     * Each menu page is an inflated layout holding a four-column grid of buttons.
     */
    public class LocalImageHolderView implements Holder<String> {
        private View view;
        private RecyclerView menusrecyclerview;

        @Override
        public View createView(Context context) {
            //根据页面布局创建的
            view = LayoutInflater.from(context).inflate(R.layout.view_home_menu1, null, false);
            //获取RecyclerView对象
            menusrecyclerview = (RecyclerView) view.findViewById(R.id.home_menus_recyclerview);
            // FullyGridLayoutManager with 4 columns; 8 buttons on the first page make two rows.
            FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(getActivity(), 4);
            menusrecyclerview.setLayoutManager(fullyGridLayoutManager);
            return view;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            //如果是第一页就传入前8个元素，否则就传入后面的元素；
            List<HomePage.Btns> list = position == 0 ? btns.subList(0, 8) : btns.subList(8, btns.size());
            // A new adapter is built on every bind, so each page reflects whatever btns held when
            // it was bound.
            MenusAdapter adapter = new MenusAdapter(getActivity(), list);
            menusrecyclerview.setAdapter(adapter);

        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only when the nested scroll view is at its top; nsv is checked in
        // place of the content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, nsv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reloads without a loading dialog; the animation ends in onSuccess or onError under code
        // 0.
        new Index().homePage(UserManger.getHe_id(getContext()) ,this, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shown when the user has no bound houses. Confirm opens MineHousingEstateAty with no type
     * extra and closes the dialog; cancel only closes it.
     */
    public void versionUpdatingDialog(){
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setTitlem("提示");
        confirmDialog.setContentm("暂未查询到您有绑定的房屋");
        confirmDialog.setOkText("去绑定查看");
        confirmDialog.setNoText("取消");
        confirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that come too quickly, so a double tap on confirm does not open the
                // screen twice.
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.ok_tv:
                        startActivity(MineHousingEstateAty.class,null);
                        confirmDialog.dismiss();
                        break;
                    case R.id.no_tv:
                        confirmDialog.dismiss();
                        break;
                }
            }
        });
        confirmDialog.show();
    }

    //轮播图片适配
    public class AdLocalImageHolderView implements Holder<HomePage.Ads> {
        /**
         * One ImageView per banner page, created in createView and filled in UpdateUI.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //ImageView做图片轮播
            imageView = new ImageView(context);
            // FIT_XY stretches each ad to fill the banner, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, final HomePage.Ads data) {
            //给imageView设置数据；
            Glide.with(getContext()).load(data.getImg()).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // jump_type picks the target: "1" goods details, "2" the jump_url in a viewer,
                    // "3" community notice, "4" house details, "5" red envelope, "6" travel
                    // details, "7" goods list by category. Any other value does nothing.
                    if (data.getJump_type().equals("1")){
                        bundle.putString("g_id",data.getJump_id());
                        startActivity(GoodsDetailsAty.class,bundle);
                    }else if (data.getJump_type().equals("2")){
                        Intent intent = new Intent();
                        // A plain ACTION_VIEW intent lets the system choose an app for the URL; it
                        // is started through the context rather than the base helper.
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data.getJump_url());
                        intent.setData(content_url);
                        getContext().startActivity(intent);
                    }else if (data.getJump_type().equals("3")){
                        bundle.putString("n_id",data.getJump_id());
                        startActivity(CommunityNoticeAty.class,bundle);
                    }else if (data.getJump_type().equals("4")){
                        // sale_rent "1" opens the sale listing and "2" the rental listing; other
                        // values do nothing.
                        if (data.getSale_rent().equals("1")){
                            bundle.putString("h_id",data.getJump_id());
                            startActivity(BuyHouseDetailsAty.class,bundle);
                        }else if (data.getSale_rent().equals("2")){
                            bundle.putString("h_id",data.getJump_id());
                            startActivity(LeaseHouseDetailsAty.class,bundle);
                        }
                    }else if (data.getJump_type().equals("5")){
                        // The red envelope screen needs a login; a guest goes to login instead.
                        if (!UserManger.isLogin(getContext())){
                            startActivity(LoginPwdAty.class,null);
                            return;
                        }
                        startActivity(GetRedEnvAty.class,null);
                    }else if (data.getJump_type().equals("6")){
                        bundle.putString("t_id",data.getJump_id());
                        startActivity(TravelDetailsAty.class,bundle);
                    }else if(data.getJump_type().equals("7")){
                        bundle.putString("cat_id",data.getJump_id());
                        startActivity(GoodsListAty.class,bundle);
                    }

                }
            });
        }
    }


}
