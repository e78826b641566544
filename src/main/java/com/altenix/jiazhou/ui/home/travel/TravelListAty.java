/*
 * Shows a paged list of travel items, optionally filtered by the c_id category passed from
 * TravelIndexAty. requestData fetches page 1 with code 0 and replaces the list. Tapping the
 * load-more footer fetches the next page with code 1 and appends it, and currentPage advances only
 * when that page has items.
 */
package com.altenix.jiazhou.ui.home.travel;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.TravelListAdapter;
import com.altenix.jiazhou.entity.TravelInfo;
import com.altenix.jiazhou.http.Trap;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.peldevan.android.frame.utils.ListUtils;

import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

public class TravelListAty extends BaseAty implements LoadMoreHandler {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    private Trap trap;
    /**
     * Last page that has been loaded and shown; load more asks for currentPage + 1.
     */
    private int currentPage = 1;
    private List<TravelInfo> list;
    private TravelListAdapter adapter;
    /**
     * Stays an empty string when the intent has no extras, and Trap then receives that empty
     * string.
     */
    private String c_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("旅游");
    }

    @Override
    public void initData() {
        trap = new Trap();
        if (getIntent().getExtras() != null) {
            c_id = getIntent().getStringExtra("c_id");
        }
        loadMoreListViewContainer.useDefaultFooter();
        // Loading waits for a footer tap instead of starting when the list is scrolled to the end.
        loadMoreListViewContainer.setAutoLoadMore(false);
        // A second argument of true marks that more pages may follow, so the footer offers to
        // load; false is used once a page comes back empty.
        loadMoreListViewContainer.loadMoreFinish(false, true);
        loadMoreListViewContainer.setLoadMoreHandler(this);
        listview.setEmptyView(tvEmptyView);
        list = new ArrayList<>();
        adapter = new TravelListAdapter(this, list, R.layout.travel_item_layout);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // No header is added here, so the click position is the adapter index.
                bundle.putString("t_id", adapter.getItem(position).getT_id());
                startActiviy(TravelDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Resetting to 1 lets a reload start over even after pages were appended.
        currentPage = 1;
        trap.traplist(currentPage + "", c_id, this, 0);
    }


    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Asks for the next page without changing currentPage, for example page 2 after the first
        // load; the count moves only when that page returns items.
        trap.traplist((currentPage + 1) + "", c_id, this, 1);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, TravelInfo.class));
            adapter.notifyDataSetChanged();
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 1) {
            List<TravelInfo> arrayList = AppJsonUtil.getArrayList(result, TravelInfo.class);
            // An empty page ends paging: the footer gets hasMore false and currentPage stays where
            // it is.
            if (ListUtils.isEmpty(arrayList)) {
                showToast("数据已全部加载");
                loadMoreListViewContainer.loadMoreFinish(false, false);
            } else {
                currentPage++;
                list.addAll(arrayList);
                adapter.notifyDataSetChanged();
                loadMoreListViewContainer.loadMoreFinish(false, true);
            }
        }
        super.onSuccess(result, what);
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.travel_aty;
    }
}
