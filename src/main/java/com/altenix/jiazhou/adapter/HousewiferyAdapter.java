/*
 * Lists top-level housewifery categories, giving each row a nested GridViewForScrolview of
 * sub-categories bound by HousewiferySubAdapter. The grid's items are six new
 * HousewiferySubClassify objects built per row, not taken from the bound category, and tapping any
 * cell opens HousewiferyDetailsAty through the hosting activity.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HousewiferyClassify;
import com.altenix.jiazhou.entity.HousewiferyClassify.HousewiferySubClassify;
import com.altenix.jiazhou.ui.home.housewifery.HousewiferyDetailsAty;
import com.peldevan.android.frame.activity.FrameBaseActivity;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;
import com.peldevan.android.frame.view.gradview.GridViewForScrolview;

import java.util.ArrayList;
import java.util.List;

/**
 * 大分类适配器
 *
 */

public class HousewiferyAdapter extends CommonAdapter<HousewiferyClassify> {

    private FrameBaseActivity activity;

    public HousewiferyAdapter(Context context, List<HousewiferyClassify> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        // The context must be a FrameBaseActivity, since the cast throws ClassCastException
        // otherwise; the click handler uses it to start the details screen.
        activity = (FrameBaseActivity) context;
    }

    @Override
    public void convert(ViewHolder holder, HousewiferyClassify item, int positon) {
        List<HousewiferySubClassify> list = new ArrayList<>();
        list.add(new HousewiferySubClassify());
        list.add(new HousewiferySubClassify());
        list.add(new HousewiferySubClassify());
        list.add(new HousewiferySubClassify());
        list.add(new HousewiferySubClassify());
        list.add(new HousewiferySubClassify());
        GridViewForScrolview gridView = (GridViewForScrolview) holder.getView(R.id.gridview);
        // A new sub-adapter and click listener are installed on every bind, so recycled rows do
        // not keep an earlier grid.
        gridView.setAdapter(new HousewiferySubAdapter(mContext, list, R.layout.housewifery_server_sub_item));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position and id are ignored, so every cell opens the same screen, with null as
                // the second argument.
                activity.startActivity(HousewiferyDetailsAty.class, null);
            }
        });
    }
}
