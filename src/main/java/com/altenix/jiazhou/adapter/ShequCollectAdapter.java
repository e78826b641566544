/*
 * Binds a collected community post to a list row, much like ShequAdapter but with no screen mode,
 * so no top or elite badge and no delete or left button handling. The row gets author details,
 * counts, a category label by type code, a price badge for flea items and up to three thumbnails.
 * Taps on the right button, the like count and the comment count go to one shared listener. It
 * notifies the AdapterCallback, toggles the like in place, or opens a detail screen.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ShequItem;
import com.altenix.jiazhou.ui.home.community.FleaDetailsAty;
import com.altenix.jiazhou.ui.home.community.ShequActionDetailsAty;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的社区adapter
 */

public class ShequCollectAdapter extends CommonAdapter<ShequItem> {

    public ShequCollectAdapter(Context mContext, List<ShequItem> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(mContext, mDatas, itemLayoutId, adapterCallback);
    }


    @Override
    public void convert(ViewHolder holder, final ShequItem item, int positon) {
        holder.setImageByUrl(R.id.imgv_head, item.getU_portrait());
        holder.setTextViewText(R.id.tv_name, item.getU_name());
        holder.setTextViewText(R.id.tv_action_time, item.getC_time());
        holder.setTextViewText(R.id.tv_content, item.getContent());
        holder.setTextViewText(R.id.tv_belong, item.getC_belong());
        holder.setTextViewText(R.id.tv_comment_num, item.getPing_num());
        // Final so the like listener can update this view's count and icon directly.
        final TextView tvZhan = (TextView) holder.getView(R.id.tv_dianzhan);
        tvZhan.setText(item.getZan_num());
        // An is_zan of "1" shows the red icon, and anything else shows gray. The value must not be
        // null because equals is called on it.
        if (item.getIs_zan().equals("1")) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_red);
            // Bounds are needed because setCompoundDrawables uses the drawable's current bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvZhan.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.imgv_zhan_gray);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvZhan.setCompoundDrawables(drawable1, null, null, null);
        }
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        TextView tvinfo = (TextView) holder.getView(R.id.tv_item_infp);
        // The badge is hidden before the switch so only a flea item shows it, whatever an earlier
        // binding left.
        tvinfo.setVisibility(View.GONE);

        // Codes "1" to "4" pick the label and background. Any other code keeps tvType as it was
        // before this bind.
        switch (item.getType()) {
            case "1":
                tvType.setBackgroundResource(R.drawable.shape_round_huodong);
                tvType.setText("社区活动");
                break;
            case "2":
                tvType.setBackgroundResource(R.drawable.shape_round_shichang);
                tvType.setText("跳蚤市场");
                tvinfo.setVisibility(View.VISIBLE);
                tvinfo.setText("¥ " + item.getT_new_price());
                tvinfo.setTextColor(Color.parseColor("#FF4242"));
                tvinfo.setBackgroundResource(R.drawable.shape_left_round_gray_2);
                break;
            case "3":
                tvType.setBackgroundResource(R.drawable.shape_round_kezhan);
                tvType.setText("加州客栈");
                break;
            case "4":
                tvType.setBackgroundResource(R.drawable.shape_round_aichong);
                tvType.setText("爱宠专区");
                break;

        }
        // Hides the image strip or fills its slots; see setImgs below.
        setImgs(holder, item);
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_btn_right:
                        // The right button reports the item with code 3 to the callback owner.
                        adapterCallback.adapterInfotoActiity(item, 3);
                        break;
                    case R.id.tv_dianzhan:
                        // The callback gets code 0 before the login check, so it runs for guests
                        // too. Only logged-in users get the local toggle. Example: is_zan "1" and
                        // zan_num "5" become "0" and "4" with the gray icon. zan_num must parse as
                        // an int.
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
                        // Opens the flea details screen for type "2" and the activity details
                        // screen otherwise, passing c_id.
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
        // Only these three views get the listener, so the image slots in this row do not react to
        // taps.
        holder.getView(R.id.tv_dianzhan).setOnClickListener(o);
        holder.getView(R.id.tv_comment_num).setOnClickListener(o);
        holder.getView(R.id.tv_btn_right).setOnClickListener(o);
    }

    //隐藏未显示的imgv
    private void setImgs(ViewHolder holder, ShequItem item) {
        // Slots are listed in order so imgs index i maps to the i-th image view.
        List<ImageView> list = new ArrayList<>();
        list.add((ImageView) holder.getView(R.id.imgv_1));
        list.add((ImageView) holder.getView(R.id.imgv_2));
        list.add((ImageView) holder.getView(R.id.imgv_3));
        if (ListUtils.getSize(item.getImgs()) == 0)
            holder.getView(R.id.linerly_imgvs).setVisibility(View.GONE);
        else {
            for (ImageView iv : list) {
                // Blank slots use INVISIBLE rather than GONE so their space is kept. With one url,
                // only the first slot shows.
                iv.setVisibility(View.INVISIBLE);
            }
            holder.getView(R.id.linerly_imgvs).setVisibility(View.VISIBLE);
            // The loop stops at the shorter of the url list and three slots. Each load uses
            // ic_default as placeholder and error image.
            for (int i = 0; i < item.getImgs().size() && i < list.size(); i++) {
                list.get(i).setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getImgs().get(i)).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(list.get(i));
            }
        }
    }
}
