/*
 * Shows one rental house: header image, basic facts, eight facility markers, description, HTML
 * content, an image list and a reservation button. initData reads the h_id and type extras.
 * requestData and each later onResume call homeDetail with code 0, passing the user id when logged
 * in. onSuccess parses the reply and initViewData writes it to the views. The share menu item acts
 * only once a detail has arrived, and the reservation button sends users who are not logged in to
 * the login screen.
 */
package com.altenix.jiazhou.ui.house;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HouseDetails;
import com.altenix.jiazhou.http.Home;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.ShareUtils;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.ImageLoaderHelper;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 出租房的详情
 */
public class LeaseHouseDetailsAty extends BaseAty {

    @BindView(R.id.imgv_house_pic)
    ImageView imgvHousePic;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_time)
    TextView tvHouseTime;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_house_pay_way)
    TextView tvHousePayWay;
    @BindView(R.id.tv_house_shangquan)
    TextView tvHouseShangquan;
    @BindView(R.id.tv_house_rent_way)
    TextView tvHouseRentWay;
    @BindView(R.id.tv_house_fuxing)
    TextView tvHouseFuxing;
    @BindView(R.id.tv_house_mianji)
    TextView tvHouseMianji;
    @BindView(R.id.tv_house_loucheng)
    TextView tvHouseLoucheng;
    @BindView(R.id.tv_house_chaoxiang)
    TextView tvHouseChaoxiang;
    @BindView(R.id.tv_sheshi1)
    TextView tvSheshi1;
    @BindView(R.id.tv_sheshi2)
    TextView tvSheshi2;
    @BindView(R.id.tv_sheshi3)
    TextView tvSheshi3;
    @BindView(R.id.tv_sheshi4)
    TextView tvSheshi4;
    @BindView(R.id.tv_sheshi5)
    TextView tvSheshi5;
    @BindView(R.id.tv_sheshi6)
    TextView tvSheshi6;
    @BindView(R.id.tv_sheshi7)
    TextView tvSheshi7;
    @BindView(R.id.tv_sheshi8)
    TextView tvSheshi8;
    @BindView(R.id.tv_house_desc)
    TextView tvHouseDesc;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.listView)
    LinearListView listView;
    @BindView(R.id.fbtn_reserver)
    FButton fbtnReserver;

    /**
     * House id from the extras. It is sent with every detail request and passed on to the
     * reservation screen.
     */
    private String h_id;

    /**
     * Image URLs shown by imgvAdapter. The same list is cleared and refilled on each reply.
     */
    private List<String> imgvs;
    private HouseImgvsAdapter imgvAdapter;

    /**
     * Latest parsed detail. It is null until the first reply, and the share handler checks for
     * that.
     */
    private HouseDetails houseDetails;

    private Home home;
    /**
     * False until the first onResume has run. Only later resumes, such as returning from the login
     * or reservation screen, reload the detail.
     */
    private boolean isResume;
    /**
     * The eight facility views in order; view i shows with_home entry i.
     */
    private List<TextView> sheshiViewList;

    /**
     * Type extra read in initData.
     */
    private String type = "";

    private ShareUtils sharedUtil;
    private String share_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("房屋详情");

        // An empty type leaves the button as the layout sets it. "1" hides the button and any
        // other value shows it.
        if (!Toolkit.isEmpty(type)) {
            if (type.equals("1")) {
                fbtnReserver.setVisibility(View.GONE);
            } else {
                fbtnReserver.setVisibility(View.VISIBLE);
            }
        }

        sheshiViewList = new ArrayList<TextView>();
        sheshiViewList.add(tvSheshi1);
        sheshiViewList.add(tvSheshi2);
        sheshiViewList.add(tvSheshi3);
        sheshiViewList.add(tvSheshi4);
        sheshiViewList.add(tvSheshi5);
        sheshiViewList.add(tvSheshi6);
        sheshiViewList.add(tvSheshi7);
        sheshiViewList.add(tvSheshi8);

        // Uses imgvAdapter built in initData.
        listView.setAdapter(imgvAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_collect, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The collect item from the shared menu is always hidden here, so only share stays.
        menu.findItem(R.id.menu_collect).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ignored until a detail has loaded, because the share title, text and thumbnail come from
        // houseDetails; the title and text both use he_name.
        if (item.getItemId() == R.id.menu_share && houseDetails != null) {
            sharedUtil.showShare(houseDetails.getHe_name(),
                    houseDetails.getHe_name(),
                    "http://house.example/index.php/Home/Home/houseDetail.html?home_id=" + h_id,
                    houseDetails.getThumb());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        home = new Home();
        h_id = getIntent().getStringExtra("h_id");
        type = getIntent().getStringExtra("type");
        imgvs = new ArrayList<String>();
        imgvAdapter = new HouseImgvsAdapter(imgvs);
        sharedUtil = new ShareUtils(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped. Later ones refresh the detail so that is_booked reflects a
        // reservation just made.
        if (isResume) {
            if (UserManger.isLogin(this)) {
                home.homeDetail(h_id, UserManger.getU_id(this), this, 0);
            } else {
                home.homeDetail(h_id, "", this, 0);
            }
        }
        isResume = true;
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Logged-in users send their id and others send an empty string, the same choice onResume
        // makes.
        if (UserManger.isLogin(this)) {
            home.homeDetail(h_id, UserManger.getU_id(this), this, 0);
        } else {
            home.homeDetail(h_id, "", this, 0);
        }
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.fbtn_reserver:
                // Users who are not logged in go to the login screen instead. When they come back,
                // onResume reloads the detail.
                if (!UserManger.isLogin(this)) {
                    startActiviy(LoginPwdAty.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("h_id", h_id);
                    startActivity(ReserveLookHouseAty.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            houseDetails = AppJsonUtil.getObject(result, HouseDetails.class);
            initViewData();
        }
        super.onSuccess(result, what);
    }

    private void initViewData() {
        // The header shows the first image when there is one.
        if (ListUtils.getSize(houseDetails.getImgs()) > 0) {
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(houseDetails.getImgs().get(0), imgvHousePic);
        }
        tvHouseName.setText(houseDetails.getHe_name() + "  " + houseDetails.getTitle());
        tvHouseTime.setText("发布时间：" + houseDetails.getCreated());
        tvHousePrice.setText(houseDetails.getRent_price() + "元/月");
        tvHousePayWay.setText("（" + houseDetails.getPay_way() + "）");
        tvHouseShangquan.setText("商圈：" + houseDetails.getDistrictname());
        tvHouseRentWay.setText("方式：" + houseDetails.getRent_way_name());
        // For example, room_num 2 and hall_num 1 give "户型：2室1厅".
        tvHouseFuxing.setText("户型：" + houseDetails.getRoom_num() + "室" + houseDetails.getHall_num() + "厅");
        tvHouseMianji.setText("建筑面积：" + houseDetails.getArea() + "m2");
        tvHouseLoucheng.setText("楼层：" + houseDetails.getFloor());
        tvHouseChaoxiang.setText("朝向：" + houseDetails.getFace());
        // Each with_home entry marks one facility. A val of 1 gets the yes icon and any other
        // value gets the no icon, on the view at the same index in sheshiViewList.
        for (int i = 0; i < houseDetails.getWith_home().size(); i++) {
            if (houseDetails.getWith_home().get(i).getVal() == 1) {
                Drawable nav_up = getResources().getDrawable(R.drawable.ic_facility_yes);
                // setCompoundDrawables draws with the bounds already set on the drawable, so they
                // are set here to its minimum size.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                sheshiViewList.get(i).setCompoundDrawables(nav_up, null, null, null);
            } else {
                Drawable nav_up = getResources().getDrawable(R.drawable.ic_facility_no);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                sheshiViewList.get(i).setCompoundDrawables(nav_up, null, null, null);
            }
        }
        tvHouseDesc.setText(houseDetails.getDesc());

        // The content is loaded as an HTML string with no base URL.
        webView.loadDataWithBaseURL(null, houseDetails.getContent(), "text/html", "utf-8", null);
        // Cleared first so that a refresh replaces the images rather than adding to them.
        imgvs.clear();
        imgvs.addAll(houseDetails.getImgs());
        imgvAdapter.notifyDataSetChanged();

        // is_booked 1 gives a disabled gray button. Any other value gives an enabled orange one,
        // so a refresh after booking switches the button.
        if (houseDetails.getIs_booked() == 1) {
            fbtnReserver.setText("已预约");
            fbtnReserver.setEnabled(false);
            fbtnReserver.setButtonColor(getResources().getColor(R.color.fbutton_gray));
        } else {
            fbtnReserver.setText("加入预约看房");
            fbtnReserver.setEnabled(true);
            fbtnReserver.setButtonColor(getResources().getColor(R.color.fbutton_orange));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lease_house_datails_aty;
    }


    /**
     * Image list adapter. It builds a fresh row for each position and loads that URL into the
     * row's ImageView.
     */
    private class HouseImgvsAdapter extends BaseAdapter {
        private List<String> list;

        public HouseImgvsAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // Counts the shared imgvs list through ListUtils.getSize.
            return ListUtils.getSize(list);
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused; a new row is inflated on every call.
            convertView = getLayoutInflater().inflate(R.layout.houser_imgv_item, parent, false);
            ImageView imgvHousePic = (ImageView) convertView.findViewById(R.id.imgv);
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(getItem(position), imgvHousePic);
            return convertView;
        }
    }
}
