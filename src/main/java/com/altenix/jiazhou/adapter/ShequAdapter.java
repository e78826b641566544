/*
 * Binds one community post to a list row: author, time, text, comment and like counts, a coloured
 * category label chosen by the post's type code, an info badge, optional action buttons and up to
 * three thumbnails. The type field sets the screen mode and is read on every bind, so a change
 * affects rows bound after it. One click listener per row sends each tap to one of three places:
 * the AdapterCallback with an int code, the full-size image screen, or a detail screen. The like
 * toggle writes the new state to both the item and the row's text view.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ShequItem;
import com.altenix.jiazhou.ui.ShowBigImgAty;
import com.altenix.jiazhou.ui.home.community.FleaDetailsAty;
import com.altenix.jiazhou.ui.home.community.ShequActionDetailsAty;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ShequAdapter extends CommonAdapter<ShequItem> {
    /**
     * Screen mode read in convert. 0 turns on the top and elite badge, 5 shows the per-category
     * buttons, and other values keep only the common layout. As an unset int field it starts at 0,
     * so the badge logic runs until setType is called.
     */
    private int type;

    public ShequAdapter(Context mContext, List<ShequItem> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(mContext, mDatas, itemLayoutId, adapterCallback);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(final ViewHolder holder, final ShequItem item, int positon) {
        holder.setImageByUrl(R.id.imgv_head, item.getU_portrait());
        holder.setTextViewText(R.id.tv_name, item.getU_name());
        holder.setTextViewText(R.id.tv_action_time, item.getC_time());
        holder.setTextViewText(R.id.tv_content, item.getContent());
        holder.setTextViewText(R.id.tv_belong, item.getC_belong());
        holder.setTextViewText(R.id.tv_comment_num, item.getPing_num());
        // Kept final so the click listener can redraw this same view after a like toggle without
        // looking it up again.
        final TextView tvZhan = (TextView) holder.getView(R.id.tv_dianzhan);
        tvZhan.setText(item.getZan_num());
        // An is_zan of "1" gets the red icon and any other value gets the gray one. equals is
        // called on the value, so is_zan must not be null.
        if (item.getIs_zan().equals("1")) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_red);
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its minimum size first; without them the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvZhan.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.imgv_zhan_gray);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvZhan.setCompoundDrawables(drawable1, null, null, null);
        }
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        TextView tvinfo = (TextView) holder.getView(R.id.tv_item_infp);
        // The badge, button row and delete view are hidden before the switch so nothing from an
        // earlier binding of this holder carries over. Only the branches below turn them back on.
        tvinfo.setVisibility(View.GONE);
        holder.getView(R.id.linerly_btn).setVisibility(View.GONE);
        holder.getView(R.id.tv_delete).setVisibility(View.GONE);
        // Type codes "1" to "4" each pick a background and label. Any other code leaves tvType as
        // an earlier binding set it.
        switch (item.getType()) {
            case "1":
                tvType.setBackgroundResource(R.drawable.shape_round_huodong);
                tvType.setText("社区活动");
                break;
            case "2":
                tvType.setBackgroundResource(R.drawable.shape_round_shichang);
                tvType.setText("跳蚤市场");
                tvinfo.setVisibility(View.VISIBLE);
                // The flea-market badge shows the new price, for example "¥ 30", in red on a gray
                // background.
                tvinfo.setText("¥ " + item.getT_new_price());
                tvinfo.setTextColor(Color.parseColor("#FF4242"));
                tvinfo.setBackgroundResource(R.drawable.shape_left_round_gray_2);
                // In mode 5, flea items show the two-button row and keep delete hidden, types "3"
                // and "4" do the reverse, and type "1" shows neither.
                if (type == 5) {
                    holder.getView(R.id.linerly_btn).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                }
                break;
            case "3":
                tvType.setBackgroundResource(R.drawable.shape_round_kezhan);
                tvType.setText("加州客栈");
                if (type == 5) {
                    holder.getView(R.id.linerly_btn).setVisibility(View.GONE);
                    holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                }
                break;
            case "4":
                tvType.setBackgroundResource(R.drawable.shape_round_aichong);
                tvType.setText("爱宠专区");
                if (type == 5) {
                    holder.getView(R.id.linerly_btn).setVisibility(View.GONE);
                    holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                }
                break;

        }
        // This runs after the switch, so in mode 0 a top or elite badge replaces a flea item's
        // price badge. Top wins when both flags are "1". A flea item with no flag keeps its price.
        if (type == 0) {

            if (item.getIs_top().equals("1")) {
                tvinfo.setVisibility(View.VISIBLE);
                tvinfo.setText("置顶");
                tvinfo.setTextColor(mContext.getResources().getColor(R.color.white));
                tvinfo.setBackgroundResource(R.drawable.shape_left_round_red_2);
            } else if (item.getIs_elite().equals("1")) {
                tvinfo.setVisibility(View.VISIBLE);
                tvinfo.setText("精华");
                tvinfo.setTextColor(mContext.getResources().getColor(R.color.white));
                tvinfo.setBackgroundResource(R.drawable.shape_left_round_blue_2);

            }
        }
        setImgs(holder, item);
        // One listener is shared by all eight clickable views and picks the action by view id. It
        // captures this bind's item, so a rebind attaches a fresh listener for the new item.
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_btn_right:
                    case R.id.tv_delete:
                        // The right button and delete both report code 3, and the left button
                        // reports 4. The callback's owner decides what each code does.
                        adapterCallback.adapterInfotoActiity(item, 3);
                        break;
                    case R.id.tv_btn_left:
                        adapterCallback.adapterInfotoActiity(item, 4);
                        break;
                    case R.id.imgv_1:
                        // Image view n opens ShowBigImgAty with the url at imgs index n-1, passed
                        // under the key "url".
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getImgs().get(0));
                        Intent intent = new Intent(mContext, ShowBigImgAty.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        break;
                    case R.id.imgv_2:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", item.getImgs().get(1));
                        Intent intent1 = new Intent(mContext, ShowBigImgAty.class);
                        intent1.putExtras(bundle1);
                        mContext.startActivity(intent1);
                        break;
                    case R.id.imgv_3:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("url", item.getImgs().get(2));
                        Intent intent2 = new Intent(mContext, ShowBigImgAty.class);
                        intent2.putExtras(bundle2);
                        mContext.startActivity(intent2);
                        break;
                    case R.id.tv_dianzhan:
                        // The callback gets code 0 before the login check, so it fires even for a
                        // guest. The local toggle only runs when logged in. Example: is_zan "0"
                        // and zan_num "7" become "1" and "8" with the red icon. zan_num must hold
                        // a decimal integer, or parseInt throws.
                        adapterCallback.adapterInfotoActiity(item, 0);
                        if (!UserManger.isLogin(mContext))
                            return;
                        if (item.getIs_zan().equals("1")) {
                            item.setIs_zan("0");
                            int num = Integer.parseInt(item.getZan_num()) - 1;
                            item.setZan_num(num + "");
                            tvZhan.setText(num + "");
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_gray);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvZhan.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            item.setIs_zan("1");
                            int num = Integer.parseInt(item.getZan_num()) + 1;
                            item.setZan_num(num + "");
                            tvZhan.setText(num + "");
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_red);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvZhan.setCompoundDrawables(drawable, null, null, null);
                        }
                        break;
                    case R.id.tv_comment_num:
                        // Tapping the comment count opens a detail screen keyed by c_id. Type "2"
                        // goes to the flea details screen and every other type goes to the
                        // activity details screen.
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("c_id", item.getC_id());
                        if (item.getType().equals("2"))
                            startActivity(FleaDetailsAty.class, bundle3);
                        else
                            startActivity(ShequActionDetailsAty.class, bundle3);
                        break;
                }
            }
        };
        holder.getView(R.id.tv_dianzhan).setOnClickListener(o);
        holder.getView(R.id.tv_comment_num).setOnClickListener(o);
        holder.getView(R.id.tv_delete).setOnClickListener(o);
        holder.getView(R.id.tv_btn_right).setOnClickListener(o);
        holder.getView(R.id.tv_btn_left).setOnClickListener(o);
        holder.getView(R.id.imgv_1).setOnClickListener(o);
        holder.getView(R.id.imgv_2).setOnClickListener(o);
        holder.getView(R.id.imgv_3).setOnClickListener(o);
    }

    /**
     * Fills the three fixed thumbnail slots from the item's image list. The whole strip is hidden
     * when ListUtils.getSize reports no images.
     */
    private void setImgs(ViewHolder holder, ShequItem item) {
        List<ImageView> list = new ArrayList<>();
        list.add((ImageView) holder.getView(R.id.imgv_1));
        list.add((ImageView) holder.getView(R.id.imgv_2));
        list.add((ImageView) holder.getView(R.id.imgv_3));
        if (ListUtils.getSize(item.getImgs()) == 0)
            holder.getView(R.id.linerly_imgvs).setVisibility(View.GONE);
        else {
            for (ImageView iv : list) {
                // All slots are made INVISIBLE first so they keep their space and the shown ones
                // stay left-aligned. Example: with 2 urls, slots 1 and 2 show and slot 3 stays
                // blank. Urls beyond the third are ignored.
                iv.setVisibility(View.INVISIBLE);
            }
            holder.getView(R.id.linerly_imgvs).setVisibility(View.VISIBLE);
            for (int i = 0; i < item.getImgs().size() && i < list.size(); i++) {
                list.get(i).setVisibility(View.VISIBLE);
                // Glide shows ic_default while loading and again if the load fails.
                Glide.with(mContext).load(item.getImgs().get(i)).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(list.get(i));
            }
        }
    }
}
