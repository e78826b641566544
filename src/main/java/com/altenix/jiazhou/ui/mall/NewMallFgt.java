/*
 * Shows a mall home screen: a ListView of goods whose header holds an ad banner, seven category
 * images and two text links. initData inflates the header, binds it through ViewHolder and
 * attaches the adapter over the shared goods list. requestData asks Mall.indexData2 for the index
 * data with request code 0. onSuccess then fills the banner, the category images and the goods
 * rows from the "ads", "recom_cat" and "goodslist" keys. Clicks on goods rows, category images,
 * banner pages and the cart view start other screens, passing ids in a Bundle. The click handlers
 * read what onSuccess stored in classInfos and list.
 */
package com.altenix.jiazhou.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.MallHomeAdapterSon;
import com.altenix.jiazhou.connector.ViewInterface;
import com.altenix.jiazhou.entity.MallClassInfo;
import com.altenix.jiazhou.entity.MallIndexInfo;
import com.altenix.jiazhou.http.Mall;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.ui.home.CommunityNoticeAty;
import com.altenix.jiazhou.ui.house.BuyHouseDetailsAty;
import com.altenix.jiazhou.ui.house.LeaseHouseDetailsAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mine.AddressMangeAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class NewMallFgt extends BaseFgt {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tvEmptyView)
    TextView tvEmptyView;
    /**
     * Wraps the same list object that onSuccess refills, so neither the adapter nor the list may
     * be swapped for a new instance.
     */
    private MallHomeAdapterSon adapter;
    private ViewHolder headHolder;
    private Mall mall;
    /**
     * Category entries from the last index response. The header click handler reads entries 0 to 6
     * by position, so it relies on onSuccess having stored at least seven.
     */
    private List<MallClassInfo> classInfos;

    public void setOnClickListener(ViewInterface listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        // Created here because requestData calls mall.indexData2, so initData has to run before
        // any request.
        mall = new Mall();
        // Inflated with a null parent, so the header is not attached to any container here; the
        // ListView takes it over through addHeaderView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_mall_index_head_layout, null);
        headHolder = new ViewHolder(view);
        // The header is added before setAdapter, which is the order older ListView implementations
        // require for header views.
        listview.addHeaderView(view);
        // Passed by reference to the adapter on the next line; onSuccess only changes its contents
        // in place.
        list = new ArrayList<>();
        adapter = new MallHomeAdapterSon(getContext(), list);
        listview.setDividerHeight(1);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("g_id", list.get(position - 1).getG_id());
                startActivity(GoodsDetailsAty.class, bundle);
            }
        });

        // Must follow the creation of headHolder, because it registers listeners on the header's
        // views.
        initHeadListenre();
    }

    /**
     * Butter Knife click handler for the cart view. Guests are sent to the password login screen.
     * Logged-in users get a toast and the address management screen with type "1".
     */
    @OnClick(R.id.mall_home_goodscar)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mall_home_goodscar:
                if (!UserManger.isLogin(getContext())) {
                    startActivity(LoginPwdAty.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    showToast("请选择配送地址");
                    startActivity(AddressMangeAty.class, bundle);

                }
                break;
        }
    }



    private void initHeadListenre() {
        // One shared listener routes clicks by view id. Each of imgv_1 to imgv_7 starts
        // GoodsListAty with the cat_id of classInfos at index 0 to 6; for example, a tap on imgv_3
        // sends classInfos.get(2).getCat_id(). The two text views start the full category and
        // all-goods screens with no extras.
        View.OnClickListener headClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.imgv_1: {
                        Bundle bundle = new Bundle();
                        bundle.putString("cat_id", classInfos.get(0).getCat_id());
                        startActivity(GoodsListAty.class, bundle);
                        break;
                    }
                    case R.id.imgv_2: {
                        Bundle bundle = new Bundle();
                        bundle.putString("cat_id", classInfos.get(1).getCat_id());
                        startActivity(GoodsListAty.class, bundle);
                        break;
                    }
                    case R.id.imgv_3: {
                        Bundle bundle = new Bundle();
                        bundle.putString("cat_id", classInfos.get(2).getCat_id());
                        startActivity(GoodsListAty.class, bundle);
                        break;
                    }
                    case R.id.imgv_4: {
                        Bundle bundle = new Bundle();
                        bundle.putString("cat_id", classInfos.get(3).getCat_id());
                        startActivity(GoodsListAty.class, bundle);
                        break;
                    }
                    case R.id.imgv_5: {
                        Bundle bundle = new Bundle();
                        bundle.putString("cat_id", classInfos.get(4).getCat_id());
                        startActivity(GoodsListAty.class, bundle);
                        break;
                    }
                    case R.id.imgv_6: {
                        Bundle bundle = new Bundle();
                        bundle.putString("cat_id", classInfos.get(5).getCat_id());
                        startActivity(GoodsListAty.class, bundle);
                        break;
                    }
                    case R.id.imgv_7: {
                        Bundle bundle = new Bundle();
                        bundle.putString("cat_id", classInfos.get(6).getCat_id());
                        startActivity(GoodsListAty.class, bundle);
                        break;
                    }
                    case R.id.tv_all_class:
                        startActivity(MallClassAty.class, null);
                        break;
                    case R.id.tv_all_good:
                        startActivity(AllGoodsAty.class, null);
                        break;

                }

            }
        };


        headHolder.tvAllClass.setOnClickListener(headClickListener);
        headHolder.tvAllGood.setOnClickListener(headClickListener);

        headHolder.imgv1.setOnClickListener(headClickListener);
        headHolder.imgv2.setOnClickListener(headClickListener);
        headHolder.imgv3.setOnClickListener(headClickListener);
        headHolder.imgv4.setOnClickListener(headClickListener);
        headHolder.imgv5.setOnClickListener(headClickListener);
        headHolder.imgv6.setOnClickListener(headClickListener);
        headHolder.imgv7.setOnClickListener(headClickListener);

    }

    @Override
    public void requestData() {
        // Shows the loading state before the request; the response comes back through onSuccess
        // with what == 0.
        showLoadingContent();
        Log.d("HttpResult", "U_id=" + UserManger.getHe_id(getContext()));
        // Both branches send the He_id. Guests send an empty user id string, and logged-in users
        // send their U_id.
        if (!UserManger.isLogin(getContext())) {
            mall.indexData2(UserManger.getHe_id(getContext()), "", this, 0);
        } else {
            mall.indexData2(UserManger.getHe_id(getContext()), UserManger.getU_id(getContext()), this, 0);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // A tap on the search field starts GoodsListAty with openType "2".
            case R.id.edit_search:
                Bundle bundle = new Bundle();
                bundle.putString("openType", "2");
                startActivity(GoodsListAty.class, bundle);
                break;

        }
    }

    /**
     * Goods shown in the list rows. It is filled only by onSuccess and read by the row click
     * handler with the one-row header offset.
     */
    private List<MallIndexInfo.GoodslistBean.GoodsBean> list;

    private ViewInterface listener;

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Ads are parsed from the "ads" key of the response and handed to the banner as its
            // pages.
            List<MallIndexInfo.AdsBean> adsBeanList = JSON.parseArray(AppJsonUtil.getString(result, "ads"), MallIndexInfo.AdsBean.class);
            //广告部分
            headHolder.mallConvenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new MallBannerAdapter();
                }
            }, adsBeanList);
            headHolder.mallConvenientBanner.setCanLoop(true);
            // With looping on, the banner advances on its own every 8000 ms.
            headHolder.mallConvenientBanner.startTurning(8000);
            //分类
            classInfos = JSON.parseArray(AppJsonUtil.getString(result, "recom_cat"), MallClassInfo.class);
            headHolder.imgv1.setImageURI(Uri.parse(classInfos.get(0).getImg()));
            headHolder.imgv2.setImageURI(Uri.parse(classInfos.get(1).getImg()));
            headHolder.imgv3.setImageURI(Uri.parse(classInfos.get(2).getImg()));
            headHolder.imgv4.setImageURI(Uri.parse(classInfos.get(3).getImg()));
            headHolder.imgv5.setImageURI(Uri.parse(classInfos.get(4).getImg()));
            headHolder.imgv6.setImageURI(Uri.parse(classInfos.get(5).getImg()));
            headHolder.imgv7.setImageURI(Uri.parse(classInfos.get(6).getImg()));
            //商品
            list.clear();
            list.addAll(JSON.parseArray(AppJsonUtil.getString(result, "goodslist"), MallIndexInfo.GoodslistBean.GoodsBean.class));
            adapter.notifyDataSetChanged();

        }
        // The base class handling runs after request 0 has been applied, and it runs for any other
        // request code too.
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_new_fgt;
    }

    /**
     * 广告图片加载
     */
    private class MallBannerAdapter implements Holder<MallIndexInfo.AdsBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // Uses the fragment's context rather than the one passed in. FIT_XY stretches the ad
            // image to the page bounds.
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, final MallIndexInfo.AdsBean data) {
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(data.getImg(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // jump_type picks the target. "1" opens goods details by g_id, "2" opens
                    // jump_url through an ACTION_VIEW intent, and "3" opens a notice by n_id. "4"
                    // opens a house detail screen, where sale_rent "1" selects the buy screen and
                    // "2" the lease screen. Any other value leaves the tap without effect.
                    if (data.getJump_type().equals("1")) {
                        bundle.putString("g_id", data.getJump_id());
                        startActivity(GoodsDetailsAty.class, bundle);
                    } else if (data.getJump_type().equals("2")) {
                        // Started on the context directly, so the system picks whichever app
                        // handles this URI.
                        Uri uri = Uri.parse(data.getJump_url());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        getContext().startActivity(intent);
                    } else if (data.getJump_type().equals("3")) {
                        bundle.putString("n_id", data.getJump_id());
                        startActivity(CommunityNoticeAty.class, bundle);
                    } else if (data.getJump_type().equals("4")) {
                        if (data.getSale_rent().equals("1")) {
                            bundle.putString("h_id", data.getJump_id());
                            startActivity(BuyHouseDetailsAty.class, bundle);
                        } else if (data.getSale_rent().equals("2")) {
                            bundle.putString("h_id", data.getJump_id());
                            startActivity(LeaseHouseDetailsAty.class, bundle);
                        }
                    }

                }
            });
        }


    }

    /**
     * 头部控件绑定
     */
    class MyHeadViewHolder {
        @BindView(R.id.mall_home_search_line2)
        LinearLayout mallHomeSearchLine2;
        @BindView(R.id.imgv_type_1)
        ImageView imgvType1;
        @BindView(R.id.tv_type_1)
        TextView tvType1;
        @BindView(R.id.mall_home_line_shuiguo_view)
        View mallHomeLineShuiguoView;
        @BindView(R.id.mall_home_line_shuiguo)
        LinearLayout mallHomeLineShuiguo;
        @BindView(R.id.imgv_type_2)
        ImageView imgvType2;
        @BindView(R.id.tv_type_2)
        TextView tvType2;
        @BindView(R.id.mall_home_line_shipin_view)
        View mallHomeLineShipinView;
        @BindView(R.id.mall_home_line_shipin)
        LinearLayout mallHomeLineShipin;
        @BindView(R.id.imgv_type_3)
        ImageView imgvType3;
        @BindView(R.id.tv_type_3)
        TextView tvType3;
        @BindView(R.id.mall_home_line_baihuo_view)
        View mallHomeLineBaihuoView;
        @BindView(R.id.mall_home_line_baihuo)
        LinearLayout mallHomeLineBaihuo;
        @BindView(R.id.mall_convenientBanner)
        ConvenientBanner mallConvenientBanner;
        @BindView(R.id.edit_search)
        EditText editSearch;
        @BindView(R.id.tv_search)
        TextView tvSearch;

        /**
         * ButterKnife.bind reaches NewMallFgt$MyHeadViewHolder_ViewBinding, which fills every
         * annotated field from view.
         */
        MyHeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the header views this fragment uses. Its ButterKnife.bind call reaches
     * NewMallFgt$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.mall_convenientBanner)
        ConvenientBanner mallConvenientBanner;
        @BindView(R.id.imgv_1)
        SimpleDraweeView imgv1;
        @BindView(R.id.imgv_2)
        SimpleDraweeView imgv2;
        @BindView(R.id.imgv_3)
        SimpleDraweeView imgv3;
        @BindView(R.id.imgv_4)
        SimpleDraweeView imgv4;
        @BindView(R.id.imgv_5)
        SimpleDraweeView imgv5;
        @BindView(R.id.imgv_6)
        SimpleDraweeView imgv6;
        @BindView(R.id.imgv_7)
        SimpleDraweeView imgv7;
        @BindView(R.id.tv_all_class)
        TextView tvAllClass;
        @BindView(R.id.tv_all_good)
        TextView tvAllGood;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
