/*
 * BaseAdapter that shows community announcements in a ListView using the ViewHolder pattern.
 * getView reuses the holder tagged on a recycled row, loads an optional image through xUtils, sets
 * title, creation time and type label, and colours the label by type. The constructor's type
 * string is a mode switch: in mode "1", offline items get a suffix on their time. startActiviy
 * launches another screen through the hosting FrameBaseActivity.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.CommuntyInfo;
import com.peldevan.android.frame.activity.FrameBaseActivity;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CommunityAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private List<CommuntyInfo> list;
    private Context mcontext;
    /**
     * Holds only the holder of the row currently being bound; it is reassigned on every getView
     * call.
     */
    private MyCommnuityViewHolder holder;
    private String type;


    public CommunityAdapter(Context context, List<CommuntyInfo> list, String type) {
        mcontext = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.type = type;
    }


    /**
     * Casts the context, so it only works when the adapter was built with a FrameBaseActivity; any
     * other context throws ClassCastException.
     */
    public void startActiviy(Class<?> clazz, Bundle bundle) {
        ((FrameBaseActivity) mcontext).startActivity(clazz, bundle);
    }

    @Override
    public int getCount() {
        // Requires a non-null list; the count is its size.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        // Inflates and tags a view only when there is no recycled view. A recycled row brings its
        // own holder back through its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_community_server, viewGroup, false);
            holder = new MyCommnuityViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyCommnuityViewHolder) convertView.getTag();
        }


        // The image is shown only for a non-null, non-empty n_img. Otherwise it is set to GONE so
        // a reused row does not keep the previous item's picture.
        if (list.get(position).getN_img() != null && !list.get(position).getN_img().equals("")) {
            holder.shequgonggaoImg.setVisibility(View.VISIBLE);
            ImageOptions imageOptions = new ImageOptions.Builder().build();
            x.image().bind(holder.shequgonggaoImg, list.get(position).getN_img(), imageOptions);
        } else {
            holder.shequgonggaoImg.setVisibility(View.GONE);
        }

        holder.shequgonggaoTitle.setText(list.get(position).getN_title());
        // Only mode "1" can add the offline marker, and only when offline is "1"; type must not be
        // null.
        if (type.equals("1")) {
            if (list.get(position).getOffline().equals("1")) {
                holder.shequgonggaoTime.setText(list.get(position).getN_created() + "  已下线");
            } else {
                holder.shequgonggaoTime.setText(list.get(position).getN_created());
            }
        } else {
            holder.shequgonggaoTime.setText(list.get(position).getN_created());
        }
        holder.shequgonggaoType.setText(list.get(position).getN_type());



        // Only the three listed type labels get a background; any other label leaves the existing
        // background unchanged.
        if (list.get(position).getN_type().equals("活动")) {
            holder.shequgonggaoType.setBackgroundResource(R.drawable.shape_text_lvse);
        } else if (list.get(position).getN_type().equals("公告")) {
            holder.shequgonggaoType.setBackgroundResource(R.drawable.shape_text_lanse);
        } else if (list.get(position).getN_type().equals("提示")) {
            holder.shequgonggaoType.setBackgroundResource(R.drawable.shape_text_chense);
        }








        return convertView;
    }


}
