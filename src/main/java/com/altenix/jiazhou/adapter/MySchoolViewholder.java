/*
 * Row holder for a school entry: an image plus name, address and address-number texts.
 * ButterKnife.bind fills them when the holder is constructed.
 */
package com.altenix.jiazhou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class MySchoolViewholder extends RecyclerView.ViewHolder {
    ImageView schoolImg;
    TextView schoolName;
    TextView schoolAddress;
    TextView schoolAddressNumber;
    public MySchoolViewholder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
