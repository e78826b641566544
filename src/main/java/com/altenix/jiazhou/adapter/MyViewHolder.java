/*
 * Row holder for a service entry with an image, a title and a description. ButterKnife.bind fills
 * these fields in the constructor.
 */
package com.altenix.jiazhou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class MyViewHolder extends RecyclerView.ViewHolder {

    ImageView serverImg;

    TextView serverTitle;

    TextView serverDescribe;

    public MyViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }
}
