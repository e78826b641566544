/*
 * Adapter over HousewiferySubClassify items for the grid cells that HousewiferyAdapter creates;
 * convert sets no views, so every cell shows its item layout as inflated.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.entity.HousewiferyClassify.HousewiferySubClassify;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * 小分类适配器
 *
 */

public class HousewiferySubAdapter extends CommonAdapter<HousewiferySubClassify> {

    public HousewiferySubAdapter(Context context, List<HousewiferySubClassify> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, HousewiferySubClassify item, int positon) {
    }
}
