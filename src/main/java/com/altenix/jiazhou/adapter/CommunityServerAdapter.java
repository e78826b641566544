/*
 * Shows the same announcement row as CommunityAdapter, but through BaseQuickAdapter with the fixed
 * layout item_community_server_two. The type given to the constructor turns on the offline time
 * suffix in mode "1", and the type label gets a coloured background for three known values.
 */
package com.altenix.jiazhou.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.CommuntyInfo;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CommunityServerAdapter extends BaseQuickAdapter<CommuntyInfo, BaseViewHolder> {

    private String type;

    public CommunityServerAdapter(String type) {
        super(R.layout.item_community_server_two);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommuntyInfo item) {

        TextView shequgonggaoType = (TextView) helper.getView(R.id.shequgonggao_type);
        TextView shequgonggaoTitle = (TextView) helper.getView(R.id.shequgonggao_title);
        TextView shequgonggaoTime = (TextView) helper.getView(R.id.shequgonggao_time);
        ImageView shequgonggaoImg = (ImageView) helper.getView(R.id.shequgonggao_img);
        TextView shequgonggaoXiangqing = (TextView) helper.getView(R.id.shequgonggao_xiangqing);
        

        // TextUtils.isEmpty already treats null as empty, so the image appears only for a
        // non-empty URL. Otherwise it is hidden so a reused holder does not keep an old picture.
        if (!TextUtils.isEmpty(item.getN_img()) && item.getN_img() != null) {
            shequgonggaoImg.setVisibility(View.VISIBLE);
            ImageOptions imageOptions = new ImageOptions.Builder().build();
            x.image().bind(shequgonggaoImg, item.getN_img(), imageOptions);
        } else {
            shequgonggaoImg.setVisibility(View.GONE);
        }

        shequgonggaoTitle.setText(item.getN_title());
        // In mode "1", items whose offline value is "1" get the marker appended to their time;
        // other modes show the time alone.
        if (type.equals("1")) {
            if (item.getOffline().equals("1")) {
                shequgonggaoTime.setText(item.getN_created() + "  已下线");
            } else {
                shequgonggaoTime.setText(item.getN_created());
            }
        } else {
            shequgonggaoTime.setText(item.getN_created());
        }
        shequgonggaoType.setText(item.getN_type());

        // Labels are matched exactly; any other label keeps the background the view already had.
        if (item.getN_type().equals("活动")) {
            shequgonggaoType.setBackgroundResource(R.drawable.shape_text_lvse);
        } else if (item.getN_type().equals("公告")) {
            shequgonggaoType.setBackgroundResource(R.drawable.shape_text_lanse);
        } else if (item.getN_type().equals("提示")) {
            shequgonggaoType.setBackgroundResource(R.drawable.shape_text_chense);
        }

    }
}
