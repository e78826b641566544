/*
 * Shows product reviews in a classic BaseAdapter list: avatar, name, post time, text, purchase
 * date, star rating and up to three review photos. getView inflates a row only when no recycled
 * view is offered, and stores a view holder bound by ButterKnife as that view's tag. Images are
 * loaded through Glide, with a default drawable shown while loading and on failure. The list is
 * held by reference, so changes made to it by the owner appear after the owner tells the adapter
 * its data changed.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.GoodPingLunInfo;

import java.util.List;

public class PingLunAadapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater inflater;
    private List<GoodPingLunInfo> list;
    /**
     * This field is reassigned on every getView call. It refers to the row being bound only during
     * that call, not to any particular row afterwards.
     */
    private ViewHolder holder;
    public PingLunAadapter(Context context, List<GoodPingLunInfo> list) {
        this.mcontext = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GoodPingLunInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder attached as the tag. Otherwise the holder created when that view was first
        // inflated is read back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pinglun, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(mcontext)
                .load(list.get(position).getU_portrait())
                .error(R.drawable.ic_default)
                .placeholder(R.drawable.ic_default)
                .into(holder.mallPinglunHeadimg);
        holder.mallPinglunName.setText(list.get(position).getU_name());
        holder.mallPinglunTime.setText(list.get(position).getP_created());
        holder.mallPinglunImgsContent.setText(list.get(position).getP_content());
        holder.mallPinglunGoumaitime.setText("购买时间:"+list.get(position).getBuy_date());


        holder.mallGoodsdetailPinglunRating.setRating(Float.valueOf(list.get(position).getP_star()));

        // All three photo slots are hidden first, because a recycled row may still show photos
        // from an earlier review. The loop then reveals one slot per photo. For example, two
        // photos make img1 and img2 visible and leave img3 gone. Photos past the third are never
        // shown.
        holder.mallPinglunImg1.setVisibility(View.GONE);
        holder.mallPinglunImg2.setVisibility(View.GONE);
        holder.mallPinglunImg3.setVisibility(View.GONE);
        for (int i = 0; i < list.get(position).getP_imgs().size(); i++) {
            if (i == 0) {
                holder.mallPinglunImg1.setVisibility(View.VISIBLE);
                Glide.with(mcontext)
                        .load(list.get(position).getP_imgs().get(i))
                        .error(R.drawable.ic_default)
                        .placeholder(R.drawable.ic_default)
                        .into(holder.mallPinglunImg1);
            } else if (i == 1) {
                holder.mallPinglunImg2.setVisibility(View.VISIBLE);
                Glide.with(mcontext)
                        .load(list.get(position).getP_imgs().get(i))
                        .error(R.drawable.ic_default)
                        .placeholder(R.drawable.ic_default)
                        .into(holder.mallPinglunImg2);
            } else if (i == 2) {
                holder.mallPinglunImg3.setVisibility(View.VISIBLE);
                Glide.with(mcontext)
                        .load(list.get(position).getP_imgs().get(i))
                        .error(R.drawable.ic_default)
                        .placeholder(R.drawable.ic_default)
                        .into(holder.mallPinglunImg3);
            }
        }
        return convertView;
    }
    /**
     * The fields have package visibility so the binding class can assign and clear them directly.
     * The constructor binds them to the views of the row it is given.
     */
    class ViewHolder {
        @BindView(R.id.mall_pinglun_headimg)
        CircularImageView mallPinglunHeadimg;
        @BindView(R.id.mall_pinglun_name)
        TextView mallPinglunName;
        @BindView(R.id.mall_pinglun_time)
        TextView mallPinglunTime;
        @BindView(R.id.mall_goodsdetail_pinglun_rating)
        RatingBar mallGoodsdetailPinglunRating;
        @BindView(R.id.mall_pinglun_imgs_content)
        TextView mallPinglunImgsContent;
        @BindView(R.id.mall_pinglun_img1)
        RoundedImageView mallPinglunImg1;
        @BindView(R.id.mall_pinglun_img2)
        RoundedImageView mallPinglunImg2;
        @BindView(R.id.mall_pinglun_img3)
        RoundedImageView mallPinglunImg3;
        @BindView(R.id.mall_pinglun_imgs_line)
        LinearLayout mallPinglunImgsLine;
        @BindView(R.id.mall_pinglun_goumaitime)
        TextView mallPinglunGoumaitime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
