/*
 * Shows the mall home page: a goods list whose header holds three category tabs, a search box and
 * an ad banner. onActivityCreated inflates the header, adds it to the list and registers on the
 * EventBus. requestData and each received EventBean both call Mall.indexData with request code 0,
 * passing the user id only when logged in. onSuccess with code 0 parses the reply into
 * mallIndexInfo, sets a new list adapter and then fills the header from the same data. Taps on the
 * cart and category icons go to btnClick, and taps on the header tabs and search button go to
 * onClick.
 */
package com.altenix.jiazhou.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.MallHomeAdapterparent;
import com.altenix.jiazhou.connector.ViewInterface;
import com.altenix.jiazhou.entity.EventBean;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MallFgt extends BaseFgt implements View.OnClickListener {
    @BindView(R.id.mall_home_listview)
    ListView mallHomeListview;
    @BindView(R.id.mall_home_goodscar)
    ImageView mallHomeGoodscar;
    @BindView(R.id.mall_home_class)
    ImageView mallHomeClass;
    private View view;
    /**
     * Last parsed index reply; null until the first code-0 onSuccess, and replaced on each
     * refresh.
     */
    private MallIndexInfo mallIndexInfo;
    /**
     * Created in initlistview and read by onClick and initHeadView, so both depend on
     * onActivityCreated having run first.
     */
    private MyHeadViewHolder holder;
    public void setOnClickListener(ViewInterface  listener){
        this.listener=listener;
    }
    private ViewInterface listener;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initlistview();
        EventBus.getDefault().register(this);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.mall_fgt;
    }

    @Override
    public void initData() {

    }
    public  @Subscribe
    void onEventMainThread(EventBean eventBean) {
        if(UserManger.isLogin(getContext())){
            // Logged-in users send their u_id; guests send an empty string in its place.
            new Mall().indexData(UserManger.getHe_id(getContext()), UserManger.getU_id(getContext()), this, 0);
        }else{
            new Mall().indexData(UserManger.getHe_id(getContext()), "", this, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onActivityCreated, so the bus stops holding a reference to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    private void initlistview() {
        // attachToRoot is false, so the header enters the list only through addHeaderView and sits
        // at list position 0; the tab handlers in onClick rely on that when they select positions
        // 1 to 3.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.mall_add_head_view, mallHomeListview, false);
        mallHomeListview.addHeaderView(view);
        holder = new MyHeadViewHolder(view);
        // All four header click targets go to this fragment's onClick, not to btnClick.
        holder.mallHomeLineShuiguo.setOnClickListener(this);
        holder.mallHomeLineShipin.setOnClickListener(this);
        holder.mallHomeLineBaihuo.setOnClickListener(this);
        holder.tvSearch.setOnClickListener(this);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * MallFgt$MyHeadViewHolder_ViewBinding, so each id must exist in the header layout.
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

        MyHeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void requestData() {
        // Shows the loading state before requesting; the reply arrives in onSuccess with what ==
        // 0.
        showLoadingContent();
        if(UserManger.isLogin(getContext())){
            new Mall().indexData(UserManger.getHe_id(getContext()), UserManger.getU_id(getContext()), this, 0);
        }else{
            new Mall().indexData(UserManger.getHe_id(getContext()), "", this, 0);
        }

    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.mall_home_class:
                startActivity(MallClassAty.class,null);
                break;
            case R.id.mall_home_goodscar:
                // The cart icon first sends a logged-in user to the address screen with type "1"
                // to pick a delivery address; guests are sent to the login screen instead.
                if(UserManger.isLogin(getContext())){
                    Bundle bundle = new Bundle();
                    bundle.putString("type","1");
                    showToast("请选择配送地址");
                    startActivity(AddressMangeAty.class,bundle);
                }else{
                    startActivity(LoginPwdAty.class,null);
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Each tab shows only its own indicator and scrolls the list; with the header at
            // position 0, positions 1, 2 and 3 are the first three adapter rows.
            case R.id.mall_home_line_shuiguo:
                holder.mallHomeLineShuiguoView.setVisibility(View.VISIBLE);
                holder.mallHomeLineShipinView.setVisibility(View.INVISIBLE);
                holder.mallHomeLineBaihuoView.setVisibility(View.INVISIBLE);
                mallHomeListview.setSelection(1);
                break;
            case R.id.mall_home_line_shipin:
                holder.mallHomeLineShuiguoView.setVisibility(View.INVISIBLE);
                holder.mallHomeLineShipinView.setVisibility(View.VISIBLE);
                holder.mallHomeLineBaihuoView.setVisibility(View.INVISIBLE);
                mallHomeListview.setSelection(2);

                break;
            case R.id.mall_home_line_baihuo:
                holder.mallHomeLineShuiguoView.setVisibility(View.INVISIBLE);
                holder.mallHomeLineShipinView.setVisibility(View.INVISIBLE);
                holder.mallHomeLineBaihuoView.setVisibility(View.VISIBLE);
                mallHomeListview.setSelection(3);

                break;
            case R.id.tv_search:///搜索
                // The keyword is passed exactly as typed and may be empty; it is not trimmed or
                // checked here.
                String keyword = holder.editSearch.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("keyword",keyword);
                startActivity(GoodsListAty.class,bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        // Only what == 0 is handled here; the base class onSuccess still runs afterwards for every
        // code.
        switch (what) {
            case 0:
                mallIndexInfo = AppJsonUtil.getObject(result, MallIndexInfo.class);
                // A fresh adapter replaces any earlier one on every reply, and then the header is
                // refilled from the same data.
                MallHomeAdapterparent adapter = new MallHomeAdapterparent(getActivity(), mallIndexInfo.getGoodslist());
                mallHomeListview.setAdapter(adapter);
                initHeadView();
                break;
            default:
        }
        super.onSuccess(result, what);
    }

    private void initHeadView() {
        // Expects at least three first-level categories: the first three fill tabs 1 to 3, any
        // further ones are not shown, and with fewer than three, get throws
        // IndexOutOfBoundsException.
        List<MallIndexInfo.CatLevel1Bean> cat_level1 = mallIndexInfo.getCat_level1();
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(cat_level1.get(0).getThumb(), holder.imgvType1);
        holder.tvType1.setText(cat_level1.get(0).getCat_name());
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(cat_level1.get(1).getThumb(), holder.imgvType2);
        holder.tvType2.setText(cat_level1.get(1).getCat_name());
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(cat_level1.get(2).getThumb(), holder.imgvType3);
        holder.tvType3.setText(cat_level1.get(2).getCat_name());
        // 设置广告数据
        holder.mallConvenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new MallBannerAdapter();
            }
        }, mallIndexInfo.getAds());
        holder.mallConvenientBanner.setCanLoop(true);//可否循环播放
        // The interval is in milliseconds, so the banner turns a page every 8 seconds.
        holder.mallConvenientBanner.startTurning(8000);//自动播放并设置间隔
    }
    /**
     * createView makes a page's ImageView once; UpdateUI then loads an ad into that same view and
     * sets its click target.
     */
    private class MallBannerAdapter implements Holder<MallIndexInfo.AdsBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // Uses the fragment's context rather than the context argument; FIT_XY stretches the
            // ad image to fill the whole page.
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, final MallIndexInfo.AdsBean data) {
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(data.getImg(), imageView);
            // The listener is replaced on every update, so a reused page always opens the ad it
            // currently shows.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // jump_type chooses the target screen, and any value other than "1" to "4"
                    // makes the tap do nothing; "2" opens jump_url through ACTION_VIEW in whatever
                    // app handles it.
                    if(data.getJump_type().equals("1")){//商品
                        bundle.putString("g_id",data.getJump_id());
                        startActivity(GoodsDetailsAty.class,bundle);
                    }else if(data.getJump_type().equals("2")){//h5
                        Intent browserActivity1 = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getJump_url()));
                        getContext().startActivity(browserActivity1);
                    }else if(data.getJump_type().equals("3")){//公告
                        bundle.putString("n_id",data.getJump_id());
                        startActivity(CommunityNoticeAty.class,bundle);
                    }else if(data.getJump_type().equals("4")){//房源
                        // sale_rent "1" opens the sale detail and "2" the lease detail, both keyed
                        // by h_id; any other value does nothing.
                        if(data.getSale_rent().equals("1")){
                            bundle.putString("h_id", data.getJump_id());
                            startActivity(BuyHouseDetailsAty.class, bundle);
                        }else if(data.getSale_rent().equals("2")){
                            bundle.putString("h_id", data.getJump_id());
                            startActivity(LeaseHouseDetailsAty.class, bundle);
                        }
                    }
                }
            });
        }
    }
}
