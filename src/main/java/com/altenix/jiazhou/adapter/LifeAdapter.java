/*
 * Binds community post items into list rows: avatar, author, time, content, section, comment and
 * like counts, a colored section label, and up to three images. The type set through setType only
 * matters when it equals 5, where it reveals edit or delete controls depending on the post's
 * section. One listener handles clicks on the row's views. A like tap flips the item's state and
 * count in place and reports to the AdapterCallback, a comment tap opens a detail screen, button
 * taps report action codes to the callback, and image taps open a full-size image screen.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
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

public class LifeAdapter extends CommonAdapter<ShequItem> {

    private int type;//type==5 时显示编辑和删除按钮

    public LifeAdapter(Context context, List<ShequItem> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    /**
     * Only the value 5 changes binding. Rows that are already on screen keep their old buttons
     * until they are bound again after this call.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, final ShequItem item, int positon) {
        SimpleDraweeView mSimpleDraweeView;
        mSimpleDraweeView = (SimpleDraweeView) holder.getView(R.id.imgv_head);
        Uri uri = Uri.parse(item.getU_portrait());
        mSimpleDraweeView.setImageURI(uri);
        holder.setTextViewText(R.id.tv_name, item.getU_name());
        holder.setTextViewText(R.id.tv_action_time, item.getC_time());//留言时间
        holder.setTextViewText(R.id.tv_content, item.getContent());//留言内容
        holder.setTextViewText(R.id.tv_belong, item.getC_belong());//留言属于
        holder.setTextViewText(R.id.tv_comment_num, item.getPing_num());//评论次数
        final TextView tvZhan = (TextView) holder.getView(R.id.tv_dianzhan);//点赞按钮

        tvZhan.setText(item.getZan_num());//点赞数量
        // 是否已经点赞
        if (item.getIs_zan().equals("1")) {
            // Any is_zan value other than "1" gets the gray icon. setBounds is needed because
            // setCompoundDrawables only draws drawables that already have bounds.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvZhan.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvZhan.setCompoundDrawables(drawable, null, null, null);
        }

        TextView view1 = (TextView) holder.getView(R.id.tv_type);
        // Both button areas are hidden first so a reused row never keeps buttons from an earlier
        // item. The switch below shows them again only when type is 5.
        holder.getView(R.id.linerly_btn).setVisibility(View.GONE);
        holder.getView(R.id.tv_delete).setVisibility(View.GONE);
        // Type "2" shows the two-button bar, types "3" and "4" show only the delete view, and type
        // "1" shows neither. Any other value leaves the label's text and background as they were.
        // A null type throws, because a string switch calls hashCode on its argument.
        switch (item.getType()) {
            case "1":
                view1.setBackgroundResource(R.drawable.shape_round_huodong);
                view1.setText("社区活动");
                break;
            case "2":
                view1.setBackgroundResource(R.drawable.shape_round_shichang);
                view1.setText("跳蚤市场");
                if (type == 5) {
                    holder.getView(R.id.linerly_btn).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                }
                break;
            case "3":
                view1.setBackgroundResource(R.drawable.shape_round_kezhan);
                view1.setText("加州客栈");
                if (type == 5) {
                    holder.getView(R.id.linerly_btn).setVisibility(View.GONE);
                    holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                }
                break;
            case "4":
                view1.setBackgroundResource(R.drawable.shape_round_aichong);//爱宠专区
                view1.setText("爱宠专区");
                if (type == 5) {
                    holder.getView(R.id.linerly_btn).setVisibility(View.GONE);
                    holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                }
                break;
        }
        setImgs(holder, item);


        // One listener serves all eight clickable views and branches on the clicked view's id. It
        // captures this row's item and tvZhan, so a new one is built on each bind.
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_dianzhan:
                        // Code 0 reaches the callback on every like tap, before the login check.
                        // If the user is not logged in, the method returns right after and the
                        // item and view stay unchanged.
                        adapterCallback.adapterInfotoActiity(item, 0);
                        if (!UserManger.isLogin(mContext))
                            return;
                        if (item.getIs_zan().equals("1")) {//如果是已经点过赞 应该变成没点赞 num-1
                            item.setIs_zan("0");
                            // parseInt throws NumberFormatException if zan_num is not an integer
                            // string. For example, unliking a post with "12" stores and shows
                            // "11".
                            int i = Integer.parseInt(item.getZan_num());
                            i = i - 1;
                            item.setZan_num("" + i);
                            tvZhan.setText("" + i);
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_gray);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvZhan.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            item.setIs_zan("1");
                            int i = Integer.parseInt(item.getZan_num());//点赞后num+1
                            i = i + 1;
                            item.setZan_num("" + i);
                            tvZhan.setText("" + i);
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_red);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvZhan.setCompoundDrawables(drawable, null, null, null);
                        }
                        break;
                    case R.id.tv_comment_num:
                        // Type "2" posts open FleaDetailsAty and every other type opens
                        // ShequActionDetailsAty; both get only the post's c_id in the bundle.
                        Bundle bundle = new Bundle();
                        bundle.putString("c_id", item.getC_id());
                        if (item.getType().equals("2"))
                            startActivity(FleaDetailsAty.class, bundle);
                        else
                            startActivity(ShequActionDetailsAty.class, bundle);
                        break;
                    // The standalone delete view and the right button of the two-button bar both
                    // report code 3, so the callback cannot tell them apart. The left button
                    // reports code 4.
                    case R.id.tv_delete:
                    case R.id.tv_btn_right:
                        adapterCallback.adapterInfotoActiity(item, 3);//删除按钮
                        break;
                    case R.id.tv_btn_left:
                        adapterCallback.adapterInfotoActiity(item, 4);
                        break;
                    //图片点击查看大图
                    case R.id.imgv_1:
                        // Image view N sends the Nth url of the item's list under the key "url",
                        // in the same order that setImgs loads the images.
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", item.getImgs().get(0));
                        Intent intent1 = new Intent(mContext, ShowBigImgAty.class);
                        intent1.putExtras(bundle1);
                        mContext.startActivity(intent1);
                        break;
                    case R.id.imgv_2:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("url", item.getImgs().get(1));
                        Intent intent2 = new Intent(mContext, ShowBigImgAty.class);
                        intent2.putExtras(bundle2);
                        mContext.startActivity(intent2);
                        break;
                    case R.id.imgv_3:
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("url", item.getImgs().get(2));
                        Intent intent3 = new Intent(mContext, ShowBigImgAty.class);
                        intent3.putExtras(bundle3);
                        mContext.startActivity(intent3);
                        break;
                }
            }
        };
        // Listeners are set on all eight views whatever their visibility. Each bind replaces the
        // earlier listener with one tied to the current item.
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
     * A size of 0 hides the whole image row. Otherwise all three views are first made INVISIBLE,
     * keeping their space, and the first min(size, 3) are made visible and loaded with Glide,
     * using ic_default as the placeholder and on error. For example, with two images views 1 and 2
     * load and view 3 stays invisible.
     */
    private void setImgs(ViewHolder holder, ShequItem item) {
        List<ImageView> list = new ArrayList<>();
        list.add((ImageView) holder.getView(R.id.imgv_1));
        list.add((ImageView) holder.getView(R.id.imgv_2));
        list.add((ImageView) holder.getView(R.id.imgv_3));
        if (ListUtils.getSize(item.getImgs()) == 0)
            holder.getView(R.id.linerly_imgvs).setVisibility(View.GONE);
        else {
            for (ImageView view : list) {
                view.setVisibility(View.INVISIBLE);
            }
            holder.getView(R.id.linerly_imgvs).setVisibility(View.VISIBLE);

            // The loop indexes the three-view list, so it shows at most three images.
            for (int i = 0; i < item.getImgs().size() && i < list.size(); i++) {
                list.get(i).setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getImgs().get(i)).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(list.get(i));
            }
        }
    }
}
