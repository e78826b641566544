/*
 * Shows the house home tab: a list whose header holds an ad banner, shortcut entries and three
 * tabs (hot, second-hand and rent), each backed by its own paged list. requestData fetches the
 * index with request code 0. onSuccess then builds the banner and fills the shared houseList with
 * the hot list. Codes 1 to 3 append further pages to houseIndexInfo's list for that tab, and also
 * to houseList when that tab is showing. Switching tabs copies the cached tab list into houseList,
 * and reaching the list end asks for the next page of the current tab.
 */
package com.altenix.jiazhou.ui.house;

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

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.HouseAdapter;
import com.altenix.jiazhou.entity.HouseIndexInfo;
import com.altenix.jiazhou.entity.HouseInfo;
import com.altenix.jiazhou.http.Home;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.peldevan.android.frame.utils.ImageLoaderHelper;
import com.peldevan.android.frame.utils.ListUtils;

import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives list item taps itself. The header row counts as position 0.
 */
public class HouseFgt extends BaseFgt implements AdapterView.OnItemClickListener {


    ImageView imgvSearch;
    ListView listview;
    LoadMoreListViewContainer loadMoreListViewContainer;
    /**
     * Holds the inflated header. It is created in initData and used by every banner and tab
     * update.
     */
    private HeadViewHolder holder;


    /**
     * Banner ads from the index response, handed by reference to the banner in initBanner.
     */
    private List<HouseIndexInfo.AdsBean> list;
    private Home home;
    private HouseAdapter adapter;
    /**
     * The list the adapter shows. It is cleared and refilled rather than replaced, so the adapter
     * built in initData keeps seeing the current rows.
     */
    private List<HouseInfo> houseList;
    /**
     * Current tab: 1 is hot, 2 is second-hand, 3 is rent. It starts at 1 to match the hot list
     * shown after the index loads.
     */
    private int type = 1;
    /**
     * Last page loaded for each tab. The index response counts as page 1, so the first load-more
     * asks for page 2.
     */
    private int hotPage = 1;
    private int secondPage = 1;
    private int rentPage = 1;
    private HouseIndexInfo houseIndexInfo;


    /**
     * Hooks the adapter built in initData to the list and sends item taps to onItemClick.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
    }

    /**
     * One ImageView per banner page, filled with an ad and given a tap handler each time UpdateUI
     * runs.
     */
    public class LocalImageHolderView implements Holder<HouseIndexInfo.AdsBean> {
        private ImageView imgv;

        @Override
        public View createView(Context context) {
            imgv = new ImageView(context);
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imgv.setScaleType(ImageView.ScaleType.FIT_XY);
            return imgv;
        }

        @Override
        public void UpdateUI(Context context, int position, final HouseIndexInfo.AdsBean data) {

            // Setting the listener replaces the one from an earlier binding, so a tap acts on the
            // ad the page shows now.
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(data.getImg(), imgv);
            imgv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jump type "2" opens jump_url through a VIEW intent. Other types open a
                    // detail screen for jump_id.
                    if (data.getJump_type().equals("2")) {
                        Uri uri = Uri.parse(data.getJump_url());
                        Intent    intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }else{
                        // sale_rent "1" opens the buy detail and "2" the lease detail. Any other
                        // value makes the tap do nothing.
                        if(data.getSale_rent().equals("1")){
                            Bundle bundle=new Bundle();
                            bundle.putString("h_id",data.getJump_id());
                            startActivity(BuyHouseDetailsAty.class,bundle);
                        }else if(data.getSale_rent().equals("2")){
                            Bundle bundle=new Bundle();
                            bundle.putString("h_id",data.getJump_id());
                            startActivity(LeaseHouseDetailsAty.class,bundle);
                        }

                    }

                }
            });
        }
    }

    static class HeadViewHolder {

        ConvenientBanner convenientBanner;
        TextView tvBuyHouse;
        TextView tvLeaseHouse;
        TextView tvRentOut;
        TextView tvEntrusSell;
        TextView tvHot;
        LinearLayout hotLinerly;
        TextView tvSeconHand;
        TextView tvRenting;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Uses the ads already in list, so it must run after the index response has filled it. Pages
     * loop and turn every 8000 ms.
     */
    private void initBanner() {
        holder.convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, list)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        holder.convenientBanner.setCanLoop(true);
        holder.convenientBanner.startTurning(8000);
    }


    @Override
    public void initData() {
        // Creates the collections, the request helper and the adapter here, because onSuccess and
        // LoadMore use them without null checks.
        list = new ArrayList<>();
        houseList = new ArrayList<>();
        home = new Home();
        adapter = new HouseAdapter(getContext(), houseList);
        // The header is inflated with no parent and then added to the list, which shifts every
        // data row down one position.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.house_head_layout, null);
        holder = new HeadViewHolder(view);
        listview.addHeaderView(view);
        initHeadr();

    }

    private void initHeadr() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setAutoLoadMore(true);
        // Starts by reporting a finished load with more data to come, so the footer can fire the
        // first load-more when the list end is reached.
        loadMoreListViewContainer.loadMoreFinish(false, true);
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LoadMore();
            }
        });

        // One shared listener sends every header tap into btnClick, which dispatches on the view
        // id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick(v);
            }
        };
        holder.hotLinerly.setOnClickListener(listener);
        holder.tvSeconHand.setOnClickListener(listener);
        holder.tvRenting.setOnClickListener(listener);
        holder.tvRentOut.setOnClickListener(listener);
        holder.tvBuyHouse.setOnClickListener(listener);
        holder.tvLeaseHouse.setOnClickListener(listener);
        holder.tvEntrusSell.setOnClickListener(listener);

    }

    /**
     * Requests the page after the last one loaded for the current tab. The request code equals the
     * tab number, so onSuccess can tell which list the reply belongs to.
     */
    private void LoadMore() {

        if (type == 1) {
            // 1 + hotPage is added as ints before the string join, e.g. hotPage = 1 requests page "2".
            home.nextPage(1 + hotPage + "", "hot", this, 1);
        } else if (type == 2) {
            home.nextPage(1 + secondPage + "", "second", this, 2);
        } else if (type == 3) {
            home.nextPage(1 + rentPage + "", "rent", this, 3);
        }
    }

    /**
     * Request code 0 marks the index response in onSuccess.
     */
    @Override
    public void requestData() {
        showLoadingContent();

        home.homeIndex(this, 0);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.house_lease_fgt;
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);

        switch (v.getId()) {
            // The search icon falls through to the same buy-house screen as the buy shortcut.
            case R.id.imgv_search:
            case R.id.tv_buy_house:
                startActivity(BuyHouseAty.class, null);
                break;
            case R.id.tv_lease_house:

                startActivity(LeaseHouseAty.class, null);

                break;
            case R.id.tv_rent_out:

                startActivity(RentOutAty.class, null);
                break;
            case R.id.tv_entrus_sell:
                startActivity(EntrustSellAty.class, null);

                //委托卖房
                break;

            // Each tab case highlights its own tab, resets the other two, and refills houseList
            // from the cached list in houseIndexInfo, which keeps pages loaded earlier. These
            // cases need the index response to have arrived.
            case R.id.hot_linerly:
                type = 1;
                holder.tvHot.setTextColor(getResources().getColor(R.color.white));
                holder.hotLinerly.setBackgroundResource(R.color.fbutton_orange);
                holder.tvSeconHand.setTextColor(getResources().getColor(R.color.text_black));
                holder.tvSeconHand.setBackgroundResource(R.color.white);
                holder.tvRenting.setTextColor(getResources().getColor(R.color.text_black));
                holder.tvRenting.setBackgroundResource(R.color.white);
                houseList.clear();
                houseList.addAll(houseIndexInfo.getHotlist());
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_secon_hand:
                type = 2;
                holder.tvSeconHand.setTextColor(getResources().getColor(R.color.white));
                holder.tvSeconHand.setBackgroundResource(R.color.fbutton_orange);


                holder.tvHot.setTextColor(getResources().getColor(R.color.text_black));
                holder.hotLinerly.setBackgroundResource(R.color.white);
                holder.tvRenting.setTextColor(getResources().getColor(R.color.text_black));
                holder.tvRenting.setBackgroundResource(R.color.white);
                houseList.clear();
                houseList.addAll(houseIndexInfo.getHotlist());
                adapter.notifyDataSetChanged();


                // Whatever was added above, the rows shown after this case are the second-hand
                // list.
                houseList.clear();
                houseList.addAll(houseIndexInfo.getSecond_handlist());
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_renting:

                type = 3;
                holder.tvRenting.setTextColor(getResources().getColor(R.color.white));
                holder.tvRenting.setBackgroundResource(R.color.fbutton_orange);

                holder.tvSeconHand.setTextColor(getResources().getColor(R.color.text_black));
                holder.tvSeconHand.setBackgroundResource(R.color.white);
                holder.tvHot.setTextColor(getResources().getColor(R.color.text_black));
                holder.hotLinerly.setBackgroundResource(R.color.white);
                houseList.clear();
                houseList.addAll(houseIndexInfo.getRentlist());
                adapter.notifyDataSetChanged();
                break;


        }
    }


    /**
     * The header is position 0, so data row n sits at position n + 1. Taps on the header are
     * ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 1) {
            return;
        }
        // Type "2" opens the buy detail and anything else the lease detail. Both pass the house id
        // as h_id.
        if (adapter.getItem(position - 1).getType().equals("2")) {
            Bundle bundle = new Bundle();
            bundle.putString("h_id", houseList.get(position - 1).getH_id());
            startActivity(BuyHouseDetailsAty.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("h_id", houseList.get(position - 1).getH_id());
            startActivity(LeaseHouseDetailsAty.class, bundle);
        }

    }

    /**
     * Request codes: 0 is the index, and 1, 2 and 3 are hot, second-hand and rent pages from
     * LoadMore.
     */
    @Override
    public void onSuccess(String responseString, int what) {
        if (what == 0) {
            // After the index loads, the ads feed the banner and the hot list fills the visible
            // rows.
            houseIndexInfo = AppJsonUtil.getObject(responseString, HouseIndexInfo.class);
            list.addAll(houseIndexInfo.getAds());
            initBanner();
            houseList.clear();
            houseList.addAll(houseIndexInfo.getHotlist());
            adapter.notifyDataSetChanged();
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 1) {
            List<HouseInfo> list = AppJsonUtil.getArrayList(responseString, HouseInfo.class);
            // An empty page leaves the counter unchanged, so the next load-more asks for the same
            // page again.
            if (ListUtils.isEmpty(list)) {
                showToast("数据已全部加载");
            } else {
                // The counter moves only on a non-empty page. With hotPage at 1, the reply to page
                // 2 sets it to 2, so the next request is for page 3.
                hotPage++;
                if (type == 1) {
                    houseList.addAll(list);
                }
                // The page always goes into the cached hot list, even if another tab was showing
                // when the reply came, so it appears after switching back.
                houseIndexInfo.getHotlist().addAll(list);
                adapter.notifyDataSetChanged();
            }
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 2) {
            List<HouseInfo> list = AppJsonUtil.getArrayList(responseString, HouseInfo.class);
            if (ListUtils.isEmpty(list)) {
                showToast("数据已全部加载");
            } else {
                secondPage++;
                if (type == 2) {
                    houseList.addAll(list);
                }
                houseIndexInfo.getSecond_handlist().addAll(list);
                adapter.notifyDataSetChanged();
            }
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 3) {
            List<HouseInfo> list = AppJsonUtil.getArrayList(responseString, HouseInfo.class);
            if (ListUtils.isEmpty(list)) {
                showToast("数据已全部加载");
            } else {
                rentPage++;
                if (type == 3) {
                    houseList.addAll(list);
                }
                houseIndexInfo.getRentlist().addAll(list);
                adapter.notifyDataSetChanged();
            }
            loadMoreListViewContainer.loadMoreFinish(false, true);
        }

        super.onSuccess(responseString, what);
    }

    @Override
    public void httpThrowable(Throwable exception, boolean isOnCallback, int what) {
        super.httpThrowable(exception, isOnCallback, what);
        // Ending the load on failure lets the footer fire another load-more rather than staying in
        // the loading state.
        loadMoreListViewContainer.loadMoreFinish(false, true);
    }
}
