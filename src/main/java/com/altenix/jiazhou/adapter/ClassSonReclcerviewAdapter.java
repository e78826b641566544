/*
 * Shows third-level mall categories in a RecyclerView. Each row is inflated from item_mallclassson
 * and shows the category name and a thumbnail loaded through Glide. Tapping a row opens
 * GoodsListAty with that category's cat_id.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.MallClass;
import com.altenix.jiazhou.ui.mall.GoodsListAty;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.List;

public class ClassSonReclcerviewAdapter extends RecyclerView.Adapter<MyClassSonViewHolder>{

    private  Context mcontext;
    private LayoutInflater inflater;
    /**
     * The caller's list itself, not a copy, so changes the caller makes to it appear only after
     * the adapter is notified.
     */
    private List<MallClass.Level2Bean.Level3Bean> list;


    public ClassSonReclcerviewAdapter(Context context, List <MallClass.Level2Bean.Level3Bean>list){
        mcontext=context;
        inflater=LayoutInflater.from(context);
        this.list=list;
    }

    @Override
    public MyClassSonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mallclassson, parent, false);
        MyClassSonViewHolder holder = new MyClassSonViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyClassSonViewHolder holder, int position) {

        // Final so the click listener below captures the item bound at this position; a recycled
        // holder gets a fresh listener on its next bind.
        final MallClass.Level2Bean.Level3Bean info=list.get(position);
        holder.itemClassSonText.setText(info.getCat_name());
        // The same default drawable is shown while loading and after a failed load, so a row never
        // stays blank.
        Glide.with(mcontext)
                .load(info.getThumb())// 加载图片
                .error(R.drawable.ic_default)// 设置错误图片
                .placeholder(R.drawable.ic_default)// 设置占位图片
                .into(holder.itemClassSonImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mcontext, GoodsListAty.class);
                final Bundle b=new Bundle();
                // The category id is the only extra GoodsListAty receives, under the key "cat_id".
                b.putString("cat_id", info.getCat_id());
                intent.putExtras(b);
                mcontext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count comes from ListUtils.getSize over the held list.
        return ListUtils.getSize(list);
    }
}
