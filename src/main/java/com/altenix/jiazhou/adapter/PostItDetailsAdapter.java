/*
 * Draws a vertical timeline of processing steps: each row shows the step's status, edit time, and
 * contact name with phone number. One of four decoration layouts is shown per row, chosen by its
 * place in the list. When the step allows a comment, a remark view takes the place of the time.
 * Taps on it reach the owner through the base adapter's item-child click listener.
 */
package com.altenix.jiazhou.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PostItDetails;

import java.util.List;

public class PostItDetailsAdapter extends BaseQuickAdapter<PostItDetails.ProcessBean, BaseViewHolder> {
    private int count = getItemCount();

    public PostItDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<PostItDetails.ProcessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostItDetails.ProcessBean item) {
        // Registering the id is what routes taps on the remark view to the owner's child-click
        // listener. The view's visibility is set separately below.
        helper.addOnClickListener(R.id.tv_remark);
        RelativeLayout rl1 = helper.getView(R.id.rl1);
        RelativeLayout rl2 = helper.getView(R.id.rl2);
        RelativeLayout rl3 = helper.getView(R.id.rl3);
        RelativeLayout rl4 = helper.getView(R.id.rl4);//只有一项时

        TextView tv_remark = helper.getView(R.id.tv_remark);

        helper.setText(R.id.tv_title, item.getStatus_desc())
                .setText(R.id.tv_time, item.getEditTime())
                .setText(R.id.tv_content, item.getContactName() + "    " + item.getPhoneNum());

        // Only "0" and "1" are handled. Any other value leaves the remark and time views as the
        // layout or a recycled row left them.
        if (item.getShow_comment_btn().equals("0")) {
            tv_remark.setVisibility(View.GONE);
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
        } else if (item.getShow_comment_btn().equals("1")) {
            tv_remark.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
        }

        // Row position picks the decoration: rl1 for the first of several rows, rl4 for a lone
        // row, rl3 for the last row and rl2 for any middle row. For example, with three steps,
        // positions 0, 1 and 2 show rl1, rl2 and rl3. Each branch sets all four views so a
        // recycled row keeps no stale one.
        if (helper.getPosition() == 0 && getItemCount() > 1) {
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.GONE);
            rl3.setVisibility(View.GONE);
            rl4.setVisibility(View.GONE);
        } else if (helper.getPosition() == 0 && getItemCount() == 1) {
            rl1.setVisibility(View.GONE);
            rl2.setVisibility(View.GONE);
            rl3.setVisibility(View.GONE);
            rl4.setVisibility(View.VISIBLE);
        } else if (helper.getPosition() == getItemCount() - 1) {
            rl1.setVisibility(View.GONE);
            rl2.setVisibility(View.GONE);
            rl3.setVisibility(View.VISIBLE);
            rl4.setVisibility(View.GONE);
        } else {
            rl1.setVisibility(View.GONE);
            rl2.setVisibility(View.VISIBLE);
            rl3.setVisibility(View.GONE);
            rl4.setVisibility(View.GONE);
        }
    }
}
