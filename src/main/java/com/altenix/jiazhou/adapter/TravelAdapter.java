/*
 * Fills each travel row through CommonAdapter with a picture loaded from the entry's thumb URL
 * plus its title and subtitle. The caller chooses the layout through itemLayoutId, and that layout
 * must contain imgv_pic, tv_title and tv_subtitle.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.TravelInfo;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class TravelAdapter extends CommonAdapter<TravelInfo> {

    public TravelAdapter(Context context, List<TravelInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, TravelInfo item, int positon) {
        holder.setImageByUrl(R.id.imgv_pic, item.getThumb());
        holder.setTextViewText(R.id.tv_title, item.getTitle());
        holder.setTextViewText(R.id.tv_subtitle, item.getSubtitle());
    }
}
