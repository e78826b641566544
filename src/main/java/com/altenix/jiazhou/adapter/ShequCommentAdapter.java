/*
 * Binds one comment on a community post to a list row: author portrait and name, comment text and
 * posting time.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ShequComment;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class ShequCommentAdapter extends CommonAdapter<ShequComment> {
    /**
     * Takes no AdapterCallback, unlike the other adapters, since these rows set no click handling.
     */
    public ShequCommentAdapter(Context mContext, List<ShequComment> mList, int itemLayoutId) {
        super(mContext, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, ShequComment item, int positon) {
        holder.setImageByUrl(R.id.imgv_head, item.getU_portrait());
        holder.setTextViewText(R.id.tv_name, item.getU_name());
        holder.setTextViewText(R.id.tv_content, item.getContent());
        holder.setTextViewText(R.id.tv_comment_time, item.getP_time());

    }
}
