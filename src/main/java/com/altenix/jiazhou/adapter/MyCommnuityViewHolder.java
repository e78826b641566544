/*
 * A plain holder for a row's image and four text views, filled through ButterKnife.bind in the
 * constructor.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class MyCommnuityViewHolder {
    ImageView shequgonggaoImg;
    TextView shequgonggaoTitle;
    TextView shequgonggaoType;
    TextView shequgonggaoTime;
    TextView shequgonggaoXiangqing;

    public MyCommnuityViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }

}
