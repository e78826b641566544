/*
 * Shows the details of one sale listing, identified by the "h_id" extra, and lets a logged-in user
 * book a viewing. The details are fetched with request code 0 and drawn by initViewData, which
 * also sets the booking button's text, color and enabled state from is_booked. The fetch is sent
 * again on every resume after the first, so the details are reloaded whenever the user comes back
 * to this screen. A private adapter shows the listing's image URLs in a LinearListView.
 */
package com.altenix.jiazhou.ui.house;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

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

public class BuyHouseDetailsAty extends BaseAty {
    ImageView imgvHousePic;
    TextView tvHouseName;
    TextView tvHouseTime;
    TextView tvHousePrice;
    TextView tvHouseMmPrice;
    TextView tvHouseFuxing;
    TextView tvHouseMianji;
    TextView tvHouseLoucheng;
    TextView tvHouseChaoxiang;
    TextView tvHouseZhuangxiu;
    TextView tvHouseNiandai;
    TextView tvHouseDesc;
    WebView webView;
    LinearListView listView;
    FButton fbtnReserver;

    private HouseImgvsAdapter imgvAdapter;
    private String h_id;
    private HouseDetails houseDetails;
    private List<String> imgvs;

    private ShareUtils sharedUtil;
    private Home home;
    /**
     * isResume is false only during the first onResume, which lets that first resume skip a second
     * fetch.
     */
    private boolean isResume;
    private String type = "";
    private String share_url = "";//网页url

    @Override
    public int getLayoutId() {
        return R.layout.buy_house_datails_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("房屋详情");
        // type is read from the intent in initData, so that must run before this check. A type of
        // "1" hides the booking button, any other non-empty type shows it, and an empty type
        // leaves the layout's default.
        if (!Toolkit.isEmpty(type)) {
            if (type.equals("1")) {
                fbtnReserver.setVisibility(View.GONE);
            } else {
                fbtnReserver.setVisibility(View.VISIBLE);
            }
        }
        listView.setAdapter(imgvAdapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_collect, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is shared with other screens, and only its share entry is used here.
        menu.findItem(R.id.menu_collect).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share is ignored until the first details reply arrives, because houseDetails is null
        // until then.
        if (item.getItemId() == R.id.menu_share && houseDetails != null) {
            sharedUtil.showShare("", houseDetails.getHe_name(), "http://house.example/index.php/Home/Home/houseDetail.html?home_id=" + h_id, houseDetails.getThumb());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        home = new Home();
        // h_id is sent with every detail request and passed on to the booking screen.
        h_id = getIntent().getStringExtra("h_id");
        type = getIntent().getStringExtra("type");
        imgvs = new ArrayList<>();
        imgvAdapter = new HouseImgvsAdapter(imgvs);
        sharedUtil = new ShareUtils(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes re-fetch the details, so is_booked reflects a booking made on a screen
        // opened from here.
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
        // The user id is sent only when logged in; otherwise an empty id is sent.
        if (UserManger.isLogin(this)) {
            home.homeDetail(h_id, UserManger.getU_id(this), this, 0);
        } else {
            home.homeDetail(h_id, "", this, 0);
        }
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        if (view.getId() == R.id.fbtn_reserver) {
            //预约看房
            if (!UserManger.isLogin(this)) {
                startActiviy(LoginPwdAty.class, null);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("h_id", h_id);
            startActivity(ReserveLookHouseAty.class, bundle);
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Only code 0 replaces houseDetails and redraws the screen; code 1 only records
            // share_url.
            houseDetails = AppJsonUtil.getObject(result, HouseDetails.class);
            initViewData();
        } else if (what == 1) {
            share_url = AppJsonUtil.getString(result, "url");
        }
        super.onSuccess(result, what);
    }

    private void initViewData() {
        // The first image is shown as the header picture only when the listing has at least one
        // image.
        if (ListUtils.getSize(houseDetails.getImgs()) > 0) {
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(houseDetails.getImgs().get(0), imgvHousePic);
        }
        tvHouseName.setText(houseDetails.getHe_name() + "  " + houseDetails.getTitle());
        tvHouseTime.setText("发布时间：" + houseDetails.getCreated());
        tvHousePrice.setText(houseDetails.getBuy_price() + "万");
        tvHouseMmPrice.setText("（" + houseDetails.getUnit_price() + "元/m2）");
        tvHouseFuxing.setText("户型：" + houseDetails.getRoom_num() + "室" + houseDetails.getHall_num() + "厅");
        tvHouseMianji.setText("建筑面积：" + houseDetails.getArea() + "m2");
        tvHouseLoucheng.setText("楼层：" + houseDetails.getFloor());
        tvHouseChaoxiang.setText("朝向：" + houseDetails.getFace());
        tvHouseZhuangxiu.setText("装修：" + houseDetails.getFish_way());
        tvHouseNiandai.setText("年代：" + houseDetails.getYear());
        tvHouseDesc.setText(houseDetails.getDesc());
        // A null base URL means the HTML content is loaded without any base for relative links.
        webView.loadDataWithBaseURL(null, houseDetails.getContent(), "text/html", "utf-8", null);
        // The list is refilled in place because imgvAdapter holds this same list object.
        imgvs.clear();
        imgvs.addAll(houseDetails.getImgs());
        imgvAdapter.notifyDataSetChanged();

        // Only is_booked equal to 1 disables the button; any other value re-enables it, so a
        // reload can turn it either way.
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

    /**
     * Renders each image URL as an image row. A new row view is inflated for every position, and
     * convertView is not reused.
     */
    private class HouseImgvsAdapter extends BaseAdapter {
        private List<String> list;

        public HouseImgvsAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // The count is taken from ListUtils.getSize, which is given the list itself to
            // measure.
            return ListUtils.getSize(list);
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View viewItem = getLayoutInflater().inflate(R.layout.houser_imgv_item, parent, false);
            ImageView imgv = (ImageView) viewItem.findViewById(R.id.imgv);
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(getItem(position), imgv);
            return viewItem;
        }
    }
}
