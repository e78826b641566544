/*
 * Fills each score record row: the thumbnail URL goes to a Fresco SimpleDraweeView, and the title,
 * type description, score change and creation time go to four text views through the framework's
 * CommonAdapter holder.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ScoreInfo;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class ScoreAdapter extends CommonAdapter<ScoreInfo> {

    public ScoreAdapter(Context context, List<ScoreInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    /**
     * Uri.parse throws on a null string, so every item needs a thumbnail value.
     */
    @Override
    public void convert(ViewHolder holder, ScoreInfo item, int positon) {
        ((SimpleDraweeView) holder.getView(R.id.imgv_icon)).setImageURI(Uri.parse(item.getThumb()));
        holder.setTextViewText(R.id.tv_name, item.getStitle());
        holder.setTextViewText(R.id.tv_type, item.getStype_desc());
        holder.setTextViewText(R.id.tv_core_num, item.getCg_sco());
        holder.setTextViewText(R.id.tv_time, item.getCreated());
    }
}
