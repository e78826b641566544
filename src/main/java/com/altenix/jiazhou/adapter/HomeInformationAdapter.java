/*
 * Binds PublicityModuleBean items into rows of one fixed layout, showing each item's icon and
 * title. Rows cycle through three background colors chosen by row position, and the icon loads
 * asynchronously through Glide into the row's image view.
 */
package com.altenix.jiazhou.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PublicityModuleBean;

public class HomeInformationAdapter extends BaseQuickAdapter<PublicityModuleBean, BaseViewHolder> {

    public HomeInformationAdapter(){
        super(R.layout.adapter_home_information_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicityModuleBean item) {
        LinearLayout bg_ll0=helper.getView(R.id.bg_ll);
        ImageView im_image=helper.getView(R.id.img_iv);
        TextView name_tv=helper.getView(R.id.name_tv);
        // The remainder of the position picks the color, so the pattern repeats every three rows;
        // for example position 4 gives 4 % 3 = 1 and the second color.
        switch (helper.getPosition() % 3) {
            case 0:
                bg_ll0.setBackgroundColor(Color.parseColor("#f8faff"));
                break;
            case 1:
                bg_ll0.setBackgroundColor(Color.parseColor("#fff5f5"));
                break;
            case 2:
                bg_ll0.setBackgroundColor(Color.parseColor("#fff7ec"));
                break;
        }
        // The default drawable shows while the icon loads and stays if the load fails.
        Glide.with(mContext)
                .load(item.getIcon())
                .error(R.drawable.ic_default)
                .placeholder(R.drawable.ic_default)
                .into(im_image);
        name_tv.setText(item.getTitle());
    }
}
