/*
 * Row holder for a menu entry with a name text and an image. ButterKnife.bind fills both fields
 * when the holder is built.
 */
package com.altenix.jiazhou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class MyMenuHoler extends RecyclerView.ViewHolder{

    TextView menuName;//文字name
    ImageView menuImg;//图片
    public MyMenuHoler(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
