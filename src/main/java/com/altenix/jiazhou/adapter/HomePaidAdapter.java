/*
 * Shows paid service categories in a BaseQuickAdapter list, each row holding a category name and
 * an image loaded by Fresco from the category's image string.
 */
package com.altenix.jiazhou.adapter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HomePage;

import java.util.List;

public class HomePaidAdapter extends BaseQuickAdapter<HomePage.Paid_service_list, BaseViewHolder> {


    public HomePaidAdapter(int layoutResId, List<HomePage.Paid_service_list> datas) {
        super(layoutResId, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomePage.Paid_service_list item) {
        helper.setText(R.id.tv_name, item.getYr_cat_name());
        SimpleDraweeView im_icon = helper.getView(R.id.iv_icon);
        // The image string is parsed as a Uri and handed to the SimpleDraweeView, which fetches
        // and displays it itself.
        Uri uri = Uri.parse(item.getYr_cat_img());
        im_icon.setImageURI(uri);
    }


}
