/*
 * ListView adapter for a category screen. Each row is a second-level category that shows its name
 * above a three-column grid of its third-level entries. The grid is filled by
 * ClassSonReclcerviewAdapter inside a FullyGridLayoutManager. Row views are recycled through a
 * ViewHolder stored as the tag, but the grid adapter is rebuilt on every bind.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.MallClass;
import com.altenix.jiazhou.utils.FullyGridLayoutManager;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.List;

/**
 * 类描述：分类adapter
 */

public class ClassParentAdapter extends BaseAdapter {

    private Context mcontext;
    /**
     * Holds the second-level categories; each one carries its own third-level list for the nested
     * grid.
     */
    private List<MallClass.Level2Bean> list;
    private LayoutInflater inflater;
    private ViewHolder holder;

    public ClassParentAdapter(Context mcontext, List<MallClass.Level2Bean> childList) {
        this.mcontext = mcontext;
        inflater = LayoutInflater.from(mcontext);
        this.list = childList;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);
    }

    @Override
    public MallClass.Level2Bean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MallClass.Level2Bean item = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_class_sonadapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.itemClassSonTitle.setText(item.getCat_name());

        // Creating a new adapter on each call, including for recycled rows, makes the grid always
        // show the current category's level-3 list rather than the previous row's.
        ClassSonReclcerviewAdapter classSonReclcerviewAdapter = new ClassSonReclcerviewAdapter(mcontext, item.getLevel3());
        // The span count of 3 fixes the grid at three columns, so seven entries take three grid
        // rows.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(mcontext, 3);
        holder.itemClassSonRecylcerview.setLayoutManager(fullyGridLayoutManager);
        holder.itemClassSonRecylcerview.setAdapter(classSonReclcerviewAdapter);

        return convertView;
    }

    /**
     * A non-static inner class, unlike the static holder in ChooseAddessAdapter, so each instance
     * keeps a reference to its adapter.
     */
    class ViewHolder {
        TextView itemClassSonTitle;
        RecyclerView itemClassSonRecylcerview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
