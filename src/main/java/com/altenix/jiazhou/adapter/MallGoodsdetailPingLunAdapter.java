/*
 * Supplies product reviews to an AdapterView as a BaseAdapter. Each row shows the reviewer's
 * avatar, name, text, star rating and up to three review images. Rows are inflated once and reused
 * through a Butter Knife-bound ViewHolder kept in the view's tag, so every bind resets image
 * visibility before it applies the current review.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.GoodDetailsInfo;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.List;

public class MallGoodsdetailPingLunAdapter extends BaseAdapter {

    /**
     * Holds only the most recently bound row's holder, because getView overwrites it on each call;
     * it is not a per-row reference.
     */
    private ViewHolder holder;
    private List<GoodDetailsInfo.PingjiaBean> list;
    private Context mcontext;
    private LayoutInflater inflater;

    public MallGoodsdetailPingLunAdapter(Context mcontext, List<GoodDetailsInfo.PingjiaBean> list) {
        this.mcontext = mcontext;
        inflater = LayoutInflater.from(mcontext);
        this.list = list;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);
    }

    @Override
    public GoodDetailsInfo.PingjiaBean getItem(int position) {
        // Indexes the list directly, so position must be below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodDetailsInfo.PingjiaBean bean = getItem(position);
        // A null convertView means there is no row to reuse. The row is inflated with attachToRoot
        // false so the parent list adds it itself, and its holder is stored in the tag for later
        // reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mall_goodsdetails_pinglun, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(mcontext).load(bean.getU_portrait()).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(holder.mallGoodsdetailPinglunHeadimg);
        holder.mallGoodsdetailPinglunName.setText(bean.getU_name());
        holder.mallGoodsdetailPinglunContent.setText(bean.getP_content());
        // Float.valueOf parses the star string and throws NumberFormatException if it is not
        // numeric; for example, "4.5" gives four and a half stars.
        holder.mallGoodsdetailPinglunRating.setRating(Float.valueOf(bean.getP_star()));
        //图片
        List<String> p_imgs = bean.getP_imgs();
        // 复用的行可能留有上一条隐藏的图片，先恢复可见
        holder.mallGoodsdetailPinglunImgsLine.setVisibility(View.VISIBLE);
        holder.mallGoodsdetailPinglunImg1.setVisibility(View.VISIBLE);
        holder.mallGoodsdetailPinglunImg2.setVisibility(View.VISIBLE);
        holder.mallGoodsdetailPinglunImg3.setVisibility(View.VISIBLE);
        // With exactly 1, 2 or 3 images, the first N views are loaded and the rest are set to
        // GONE. With 0 or more than 3 images the whole image row is hidden, so a review with four
        // images shows none.
        if (ListUtils.getSize(p_imgs) == 1) {
            Glide.with(mcontext).load(p_imgs.get(0)).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(holder.mallGoodsdetailPinglunImg1);
            holder.mallGoodsdetailPinglunImg2.setVisibility(View.GONE);
            holder.mallGoodsdetailPinglunImg3.setVisibility(View.GONE);
        } else if (ListUtils.getSize(p_imgs) == 2) {
            Glide.with(mcontext).load(p_imgs.get(0)).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(holder.mallGoodsdetailPinglunImg1);
            Glide.with(mcontext).load(p_imgs.get(1)).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(holder.mallGoodsdetailPinglunImg2);
            holder.mallGoodsdetailPinglunImg3.setVisibility(View.GONE);
        } else if (ListUtils.getSize(p_imgs) == 3) {
            Glide.with(mcontext).load(p_imgs.get(0)).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(holder.mallGoodsdetailPinglunImg1);
            Glide.with(mcontext).load(p_imgs.get(1)).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(holder.mallGoodsdetailPinglunImg2);
            Glide.with(mcontext).load(p_imgs.get(2)).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(holder.mallGoodsdetailPinglunImg3);
        } else {
            holder.mallGoodsdetailPinglunImgsLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        CircularImageView mallGoodsdetailPinglunHeadimg;
        TextView mallGoodsdetailPinglunName;
        RatingBar mallGoodsdetailPinglunRating;
        TextView mallGoodsdetailPinglunContent;
        ImageView mallGoodsdetailPinglunImg1;
        ImageView mallGoodsdetailPinglunImg2;
        ImageView mallGoodsdetailPinglunImg3;
        LinearLayout mallGoodsdetailPinglunImgsLine;

        /**
         * Butter Knife fills these fields from the view through the generated binding class. The
         * Unbinder it returns is not kept, so this code never clears these bindings.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
