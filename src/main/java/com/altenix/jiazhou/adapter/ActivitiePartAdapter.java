/*
 * Draws a ranking list of ActivitiePartInfo rows: avatar, name, a value with a unit suffix, and a
 * rank badge. The unit is picked from type. The badge comes from the row's list position, not from
 * the item's own rank text, so the list must already be sorted in rank order.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ActivitiePartInfo;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class ActivitiePartAdapter extends CommonAdapter<ActivitiePartInfo> {

    /**
     * "1" selects the 元 suffix; any other value, including the initial empty string, selects 步. It
     * must not be null, because convert calls equals on it.
     */
    private String type;

    public ActivitiePartAdapter(Context context, List<ActivitiePartInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        type = "";
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, ActivitiePartInfo item, int positon) {
        ImageView imgvRank = holder.getView(R.id.imgv_rank);
        TextView tvRank = holder.getView(R.id.tv_rank);

        // This text is hidden for positions 0–2 and overwritten with position+1 for the rest, so
        // rank_num is never what finally shows.
        tvRank.setText(item.getRank_num());
        SimpleDraweeView imgvHead = holder.getView(R.id.imgv_head);
        imgvHead.setImageURI(Uri.parse(item.getU_portrait()));
        holder.setTextViewText(R.id.tv_name, item.getU_name());
        // For example, steps "350" shows as "350元" when type is "1" and as "350步" otherwise.
        if (type.equals("1"))
            holder.setTextViewText(R.id.tv_step_num, item.getSteps() + "元");
        else
            holder.setTextViewText(R.id.tv_step_num, item.getSteps() + "步");

        // the first three ranks show a medal image, the rest show their number
        switch (positon) {
            case 0:
                imgvRank.setVisibility(View.VISIBLE);
                tvRank.setVisibility(View.GONE);
                imgvRank.setImageResource(R.drawable.imgv_rank_1);
                break;
            case 1:
                imgvRank.setVisibility(View.VISIBLE);
                tvRank.setVisibility(View.GONE);
                imgvRank.setImageResource(R.drawable.imgv_rank_2);
                break;
            case 2:
                imgvRank.setVisibility(View.VISIBLE);
                tvRank.setVisibility(View.GONE);
                imgvRank.setImageResource(R.drawable.imgv_rank_3);
                break;
            default:
                imgvRank.setVisibility(View.GONE);
                tvRank.setVisibility(View.VISIBLE);
                // Position 4 shows "5", because positions count from zero.
                tvRank.setText((positon + 1) + "");
                break;
        }
    }

}
