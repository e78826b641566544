package com.altenix.jiazhou.ui.mall;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ChooseAddessAdapter;
import com.altenix.jiazhou.adapter.GoodAttrsAdapter;
import com.altenix.jiazhou.adapter.GoodsSelectorGuigeAdapter;
import com.altenix.jiazhou.adapter.MallGoodsdetailPingLunAdapter;
import com.altenix.jiazhou.entity.GoodDetailsInfo;
import com.altenix.jiazhou.http.Mall;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mine.AddressMangeAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.peldevan.android.frame.utils.ImageLoaderHelper;
import com.peldevan.android.frame.view.linearlistview.LinearListView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail for the "g_id" extra (Mall/goodsDetails): images, prices, the chosen spec
 * (branch) and delivery address, reviews, and the HTML description or the attribute list. From
 * here the goods is collected, put into the cart (Mall/addCart) or bought at once
 * (Mall/buyDirect, then ConfirmOrderAty as after the cart's pre-order), one piece at a time.
 */
public class GoodsDetailsAty extends BaseAty {
    LinearListView goodsdetailPinglunList;
    Button goodsdetailChankanpinglun;
    ImageView goodsdetailChoosegoods;
    ImageView goodsdetailChooseaddess;
    TextView goodsdetailAddCar;
    TextView goodsdetailGoumai;
    ConvenientBanner bannerGoodsdetails;
    TextView tvBannerIndex;
    TextView tvBannerNum;
    TextView tvGoodName;
    TextView tvGoodPrice;
    TextView tvMarketPrice;
    TextView tvGoodSold;
    TextView tvGuigeName;
    TextView TvGoodCommentNum;
    TextView tvCommentRate;
    TextView tvAddressName;
    ImageView imgvCollect;
    LinearLayout linerlyCollect;
    RadioButton radiobtnDetails;
    RadioButton radiobtnParam;
    RadioGroup radiogroup;
    WebView webView;
    LinearListView paramListview;
    LinearLayout linerlayout;
    View goodsdetailView;
    TextView tvScore;
    LinearLayout linerlyServicePhone;
    LinearLayout linerlyCart;

    private String g_id;
    private GoodDetailsInfo info;
    private GoodDetailsInfo.BranchBean branch;
    private GoodDetailsInfo.AddressBean address;
    private boolean isCollect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("商品详情");
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean details = checkedId == R.id.radiobtn_details;
                webView.setVisibility(details ? View.VISIBLE : View.GONE);
                paramListview.setVisibility(details ? View.GONE : View.VISIBLE);
            }
        });
        radiogroup.check(R.id.radiobtn_details);
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_details_aty;
    }

    @Override
    public void initData() {
        g_id = getIntent().getStringExtra("g_id");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Mall().goodsDetails(g_id, UserManger.isLogin(this) ? UserManger.getU_id(this) : "", this, 0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.goodsdetail_chankanpinglun:
                Bundle bundle = new Bundle();
                bundle.putString("g_id", g_id);
                startActivity(PingLunAty.class, bundle);
                return;
            case R.id.goodsdetail_choosegoods:
                if (info != null) chooseBranch();
                return;
            case R.id.goodsdetail_chooseaddess:
                if (info != null) chooseAddress();
                return;
            case R.id.linerly_service_phone:
                new User().serviceTel(this, 4);
                return;
        }
        // The rest act for the logged-in user.
        if (!UserManger.isLogin(this)) {
            startActivity(LoginPwdAty.class, null);
            return;
        }
        switch (view.getId()) {
            case R.id.linerly_collect:
                showLoadingDialog();
                new Mall().goodsCollect(g_id, UserManger.getU_id(this), this, 1);
                break;
            case R.id.linerly_cart:
                // As the mall's cart button: the cart opens once a delivery address is picked.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                showToast("请选择配送地址");
                startActivity(AddressMangeAty.class, bundle);
                break;
            case R.id.goodsdetail_add_car:
                if (branch == null) {
                    showToast("请选择规格");
                    return;
                }
                showLoadingDialog();
                new Mall().addCart(branch.getG_branch_id(), "1", UserManger.getU_id(this), this, 2);
                break;
            case R.id.goodsdetail_goumai:
                if (branch == null) {
                    showToast("请选择规格");
                } else if (address == null) {
                    showToast("请选择配送地址");
                } else {
                    showLoadingDialog();
                    new Mall().buyDirect(address.getId(), g_id, branch.getG_branch_id(), "1", UserManger.getU_id(this),
                            branch.getShop_price(), UserManger.getHe_id(this), this, 3);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, GoodDetailsInfo.class);
                showGoods(result);
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                setCollect(!isCollect);
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("order_id", AppJsonUtil.getString(result, "order_id"));
                bundle.putString("he_id", UserManger.getHe_id(this));
                startActivity(ConfirmOrderAty.class, bundle);
                break;
            case 4:
                PermissionPhone(AppJsonUtil.getString(result, "content"));
                break;
        }
        super.onSuccess(result, what);
    }

    private void showGoods(String result) {
        List<String> imgs = JSON.parseArray(AppJsonUtil.getString(result, "g_imgs"), String.class);
        if (imgs == null) imgs = new ArrayList<>();
        bannerGoodsdetails.setPages(new CBViewHolderCreator<ImageHolderView>() {
            @Override
            public ImageHolderView createHolder() {
                return new ImageHolderView();
            }
        }, imgs).setPointViewVisible(false);
        bannerGoodsdetails.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tvBannerIndex.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tvBannerIndex.setText(imgs.isEmpty() ? "0" : "1");
        tvBannerNum.setText("/" + imgs.size());
        tvGoodName.setText(AppJsonUtil.getString(result, "g_name"));
        tvGoodPrice.setText("¥" + AppJsonUtil.getString(result, "shop_price"));
        tvMarketPrice.setText("¥" + AppJsonUtil.getString(result, "market_price"));
        tvGoodSold.setText("已售" + AppJsonUtil.getString(result, "sale_total_num"));
        tvScore.setText(AppJsonUtil.getString(result, "g_score"));
        TvGoodCommentNum.setText("评价（" + AppJsonUtil.getString(result, "comment_num") + "）");
        tvCommentRate.setText("好评率" + AppJsonUtil.getString(result, "good_rate"));
        setCollect("1".equals(AppJsonUtil.getString(result, "is_collect")));
        webView.loadDataWithBaseURL(null, AppJsonUtil.getString(result, "g_content"), "text/html", "utf-8", null);
        paramListview.setAdapter(new GoodAttrsAdapter(this, info.getAttrs(), R.layout.item_goods_attrs, this));
        goodsdetailPinglunList.setAdapter(new MallGoodsdetailPingLunAdapter(this, info.getPingjia()));
        // The first spec and address stand chosen until the user picks others.
        if (info.getBranch() != null && !info.getBranch().isEmpty()) setBranch(info.getBranch().get(0));
        if (info.getAddress() != null && !info.getAddress().isEmpty()) setAddress(info.getAddress().get(0));
    }

    private void setCollect(boolean collect) {
        isCollect = collect;
        imgvCollect.setSelected(collect);
    }

    private void setBranch(GoodDetailsInfo.BranchBean bean) {
        for (GoodDetailsInfo.BranchBean b : info.getBranch()) b.setIsselector(b == bean);
        branch = bean;
        tvGuigeName.setText(bean.getBranch_name());
        tvGoodPrice.setText("¥" + bean.getShop_price());
    }

    private void setAddress(GoodDetailsInfo.AddressBean bean) {
        for (GoodDetailsInfo.AddressBean a : info.getAddress()) a.setIschoose(a == bean);
        address = bean;
        tvAddressName.setText(bean.getHe_name() + bean.getAddr());
    }

    private void chooseBranch() {
        TagFlowLayout flowLayout = new TagFlowLayout(this);
        flowLayout.setAdapter(new GoodsSelectorGuigeAdapter(this, info.getBranch()));
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("选择规格").setView(flowLayout).create();
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            final GoodDetailsInfo.BranchBean bean = info.getBranch().get(i);
            flowLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBranch(bean);
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
        setAlertDialog(dialog);
    }

    private void chooseAddress() {
        ListView listView = new ListView(this);
        listView.setAdapter(new ChooseAddessAdapter(this, info.getAddress()));
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("选择配送地址").setView(listView).create();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setAddress(info.getAddress().get(position));
                dialog.dismiss();
            }
        });
        dialog.show();
        setAlertDialog(dialog);
    }

    public class ImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(data, imageView);
        }
    }
}
