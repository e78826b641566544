/*
 * Shows the user's saved goods in a list and lets them remove entries. The list is reloaded from
 * the server with code 0 on every resume, and tapping an item opens the goods detail screen. The
 * adapter calls back to request a cancellation with code 1, and its success removes that entry
 * locally without a reload.
 */
package com.altenix.jiazhou.ui.mine;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.CollectGoodsAdapter;
import com.altenix.jiazhou.entity.CollectGoodItem;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.ui.mall.GoodsDetailsAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectGoodsFgt extends BaseFgt {

    ListView listView;
    TextView tvEmptyView;

    private CollectGoodsAdapter adapter;
    private List<CollectGoodItem> list;
    private User user;
    /**
     * Entry whose cancellation is in flight; a second request before the reply replaces it, and
     * only the latest one is removed on success.
     */
    private CollectGoodItem item;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.white)));
        listView.setDividerHeight(DensityUtils.dp2px(getContext(), 1));
        // Needs the list from initData; that same list object is later refilled in place, so
        // notifyDataSetChanged is enough to show changes.
        adapter = new CollectGoodsAdapter(getContext(), list, R.layout.mine_collect_goods_item,this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle =new Bundle();
                // The detail screen receives the entry's item id under the key g_id.
                bundle.putString("g_id",adapter.getItem(position).getItemid());
                startActivity(GoodsDetailsAty.class,bundle);
            }
        });
        // The ListView shows tvEmptyView whenever the adapter has no rows, for example after the
        // last entry is cancelled.
        listView.setEmptyView(tvEmptyView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.listview_layout;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        user = new User();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on each resume refreshes the list when the user returns from the detail screen.
        user.myCollectList(UserManger.getU_id(getContext()),this,0);
    }

    @Override
    public void requestData() {
        showLoadingContent();
    }

    @Override
    public void adapterInfotoActiity(Object object, int what) {
        showLoadingDialog();
        item = (CollectGoodItem) object;
        user.cancalCollect(item.getId(),this,1);
        super.adapterInfotoActiity(object, what);
    }

    @Override
    public void onSuccess(String json, int what) {
        if (what == 0){
            list.clear();
            // Clear then addAll replaces the contents while keeping the object the adapter was
            // given.
            list.addAll(AppJsonUtil.getArrayList(json,CollectGoodItem.class));
            adapter.notifyDataSetChanged();
        }else if (what == 1){
            showToast(AppJsonUtil.getResultInfo(json).getMessage());
            // Removes the stored entry, matched by equals, so the list updates without another
            // fetch.
            list.remove(item);
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(json, what);
    }
}
