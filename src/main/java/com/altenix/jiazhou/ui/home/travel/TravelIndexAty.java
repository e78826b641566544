/*
 * Builds the travel home screen: a list of travel items under a header that holds an ad banner and
 * four category images. initData wires the header, adapter and click listeners. requestData and
 * pull-to-refresh both call Trap.index with request code 0, so every response goes through the
 * same onSuccess branch, which parses a TrapIndexInfo, rebuilds the banner, fills the images and
 * replaces the list. Taps open TravelListAty with a category c_id or TravelDetailsAty with a t_id,
 * and a banner page opens whatever screen its jump_type selects.
 */
package com.altenix.jiazhou.ui.home.travel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.TravelListAdapter;
import com.altenix.jiazhou.entity.TrapIndexInfo;
import com.altenix.jiazhou.entity.TravelInfo;
import com.altenix.jiazhou.http.Trap;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.home.CommunityNoticeAty;
import com.altenix.jiazhou.ui.home.GetRedEnvAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mall.GoodsDetailsAty;
import com.altenix.jiazhou.ui.mall.GoodsListAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.ImageLoaderHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

public class TravelIndexAty extends BaseAty implements PtrHandler, LoadMoreHandler {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptrFrame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private Trap trap;
    View headView;
    private ViewHolder headHolder;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<TravelInfo> list;
    private TravelListAdapter adapter;
    /**
     * Null until the first code-0 response is parsed; the category click handlers and the banner
     * read their data from it.
     */
    private TrapIndexInfo trapIndexInfo;


    /**
     * Views of the inflated header, bound in the constructor through
     * TravelIndexAty$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.convenientBanner)
        ConvenientBanner convenientBanner;
        @BindView(R.id.imgv_tracel_1)
        SimpleDraweeView imgvTracel1;
        @BindView(R.id.imgv_tracel_2)
        SimpleDraweeView imgvTracel2;
        @BindView(R.id.imgv_tracel_3)
        SimpleDraweeView imgvTracel3;
        @BindView(R.id.imgv_tracel_4)
        SimpleDraweeView imgvTracel4;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("旅游");
    }

    @Override
    public void initData() {
        trap = new Trap();
        ptrFrame.setPtrHandler(this);
        PtrInitHelper.initPtr(this, ptrFrame);
        // Inflated with no parent, since the ListView takes it as a header view and supplies the
        // layout params itself.
        headView = LayoutInflater.from(this).inflate(R.layout.travel_index_head_layout, null);
        headHolder = new ViewHolder(headView);
        list = new ArrayList<>();
        adapter = new TravelListAdapter(this, list, R.layout.travel_item_layout);
        // The header is added before setAdapter, which older Android versions require, and it
        // becomes list position 0.
        listview.addHeaderView(headView);
        listview.setAdapter(adapter);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Image N opens category N-1 of trapIndexInfo. For example, imgv_tracel_3
                    // sends the c_id from getCategory().get(2), and TravelListAty reads it under
                    // the same c_id key.
                    case R.id.imgv_tracel_1:
                        Bundle bundle = new Bundle();
                        bundle.putString("c_id", trapIndexInfo.getCategory().get(0).getC_id());
                        startActiviy(TravelListAty.class, bundle);
                        break;
                    case R.id.imgv_tracel_2:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("c_id", trapIndexInfo.getCategory().get(1).getC_id());
                        startActiviy(TravelListAty.class, bundle2);
                        break;
                    case R.id.imgv_tracel_3:
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("c_id", trapIndexInfo.getCategory().get(2).getC_id());
                        startActiviy(TravelListAty.class, bundle3);
                        break;
                    case R.id.imgv_tracel_4:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("c_id", trapIndexInfo.getCategory().get(3).getC_id());
                        startActiviy(TravelListAty.class, bundle1);
                        break;
                }
            }
        };
        headHolder.imgvTracel1.setOnClickListener(onClickListener);
        headHolder.imgvTracel2.setOnClickListener(onClickListener);
        headHolder.imgvTracel3.setOnClickListener(onClickListener);
        headHolder.imgvTracel4.setOnClickListener(onClickListener);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on the header are ignored. With one header, item position p maps to list
                // index p-1, so position 1 opens list.get(0).
                if (position < listview.getHeaderViewsCount()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("t_id", list.get(position-1).getT_id());
                startActiviy(TravelDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        trap.index(this, 0);
    }


    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            trapIndexInfo = AppJsonUtil.getObject(result, TrapIndexInfo.class);
            initBanner();
            // Needs at least four categories in the response; each header image takes the c_img of
            // the category at the same index its click handler uses.
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(trapIndexInfo.getCategory().get(0).getC_img(), headHolder.imgvTracel1);
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(trapIndexInfo.getCategory().get(1).getC_img(), headHolder.imgvTracel2);
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(trapIndexInfo.getCategory().get(2).getC_img(), headHolder.imgvTracel3);
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(trapIndexInfo.getCategory().get(3).getC_img(), headHolder.imgvTracel4);
            // Replacing rather than appending keeps a refresh from duplicating items.
            list.clear();
            list.addAll(trapIndexInfo.getLists());
            adapter.notifyDataSetChanged();
            // Ends the pull-to-refresh gesture started in onRefreshBegin, whose result arrives
            // here under the same code 0.
            ptrFrame.refreshComplete();
        }
        super.onSuccess(result, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh may start only when the list cannot scroll further up, that is, when it
        // is already at its first row.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, listview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reuses code 0 so the reply goes through the same onSuccess branch as the first load, but
        // unlike requestData it does not show the loading content.
        trap.index(this, 0);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {

    }

    /**
     * Called on each code-0 response, so every refresh hands the banner a fresh page creator and
     * the current ads list.
     */
    private void initBanner() {
        // The creator makes one AdLocalImageHolderView per banner page, and the banner pairs each
        // one with an AdsBean from getAds().
        headHolder.convenientBanner.setPages(new CBViewHolderCreator<TravelIndexAty.AdLocalImageHolderView>() {
            @Override
            public TravelIndexAty.AdLocalImageHolderView createHolder() {
                return new TravelIndexAty.AdLocalImageHolderView();
            }
        }, trapIndexInfo.getAds());
        headHolder.convenientBanner.setCanLoop(true);
        //开始自动翻页
        headHolder.convenientBanner.startTurning(8000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_refesh_layout;
    }

    /**
     * Declared inner rather than static so its click handler can call this activity's
     * startActivity and getContext.
     */
    public class AdLocalImageHolderView implements Holder<TrapIndexInfo.AdsBean> {
        private ImageView imageView;

        public AdLocalImageHolderView() {
        }

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each ad image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, final TrapIndexInfo.AdsBean data) {
            // Both the image and a new click listener are set each time a page is bound, so the
            // listener always uses the ad that is shown.
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(data.getImg(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // jump_type picks the target: 1 opens goods detail by g_id, 2 opens the
                    // jump_url in an outside viewer, 3 opens a community notice by n_id, 5 opens
                    // red envelopes after a login check, 6 opens travel detail by t_id, and 7
                    // opens a goods list by cat_id. Any other value does nothing.
                    if (data.getJump_type().equals("1")) {
                        bundle.putString("g_id", data.getJump_id());
                        startActivity(GoodsDetailsAty.class, bundle);
                    } else if (data.getJump_type().equals("2")) {
                        // ACTION_VIEW with the parsed URL lets the system pick an app, such as a
                        // browser, to open the link.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getJump_url()));
                        getContext().startActivity(intent);
                    } else if (data.getJump_type().equals("3")) {
                        bundle.putString("n_id", data.getJump_id());
                        startActivity(CommunityNoticeAty.class, bundle);
                    } else if (data.getJump_type().equals("5")) {
                        // Logged-out users go to the password login screen instead of the red
                        // envelope page.
                        if (!UserManger.isLogin(getContext())) {
                            startActivity(LoginPwdAty.class, null);
                        } else
                            startActivity(GetRedEnvAty.class, null);
                    } else if (data.getJump_type().equals("6")) {
                        bundle.putString("t_id", data.getJump_id());
                        startActivity(TravelDetailsAty.class, bundle);
                    } else if (data.getJump_type().equals("7")) {
                        bundle.putString("cat_id", data.getJump_id());
                        startActivity(GoodsListAty.class, bundle);
                    }
                }
            });
        }
    }
}
