/*
 * Loads each image URL string in the data list into a row's ImageView with Glide. A rectangular
 * default drawable is shown while loading and when the load fails. The no-argument constructor
 * fixes the row layout, and the URLs come from the base adapter's data list.
 */
package com.altenix.jiazhou.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;

public class PropertyInformationImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PropertyInformationImgAdapter() {
        super(R.layout.adapter_property_information_img_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imgIv = helper.getView(R.id.img_iv);

        Glide.with(mContext)
                .load(item)
                .error(R.drawable.ic_default_rect)
                .placeholder(R.drawable.ic_default_rect)
                .into(imgIv);
    }
}
