/*
 * Binds each comment on a paid-service detail page to a row: the commenter's avatar loaded from
 * its URL, a star rating converted with Float.valueOf, and the name, time and comment text. The
 * base quick adapter calls convert for each row with its holder and comment entry.
 */
package com.altenix.jiazhou.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PaidServerDetails;

import java.util.List;

public class PaidServerDetailsCommentAdapter extends BaseQuickAdapter<PaidServerDetails.CommentlistBean, BaseViewHolder> {
    public PaidServerDetailsCommentAdapter(@LayoutRes int layoutResId, @Nullable List<PaidServerDetails.CommentlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaidServerDetails.CommentlistBean item) {
        SimpleDraweeView im_portrait = helper.getView(R.id.im_portrait);
        im_portrait.setImageURI(Uri.parse(item.getU_portrait()));

        RatingBar rb_star = helper.getView(R.id.rb_star);
        rb_star.setRating(Float.valueOf(item.getStar()));
        // Making the bar an indicator turns it into a display-only view, so tapping a row cannot
        // change the rating it shows.
        rb_star.setIsIndicator(true);

        helper.setText(R.id.tv_name, item.getU_name())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_content, item.getC_content());
    }
}
