/*
 * A RecyclerView holder whose image and text fields are filled by MyClassSonViewHolder_ViewBinding
 * when the constructor calls ButterKnife.bind.
 */
package com.altenix.jiazhou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class MyClassSonViewHolder extends RecyclerView.ViewHolder{
    ImageView itemClassSonImg;
    TextView itemClassSonText;
    public MyClassSonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
