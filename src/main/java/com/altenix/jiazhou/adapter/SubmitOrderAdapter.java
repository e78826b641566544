/*
 * Lists SubmitOrder.DateBean choices and highlights at most one of them. convert writes the
 * entry's description and day on two lines. It then styles the row as selected or not by comparing
 * the row's position with the stored position.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.SubmitOrder;

import java.util.List;

public class SubmitOrderAdapter extends BaseQuickAdapter<SubmitOrder.DateBean,
        BaseViewHolder> {
    /**
     * Index of the selected row. The starting -1 matches no bound row, so nothing is highlighted
     * at first.
     */
    private int position = -1;

    public int getPosition() {
        return position;
    }

    /**
     * Only stores the index. Rows change their look when they are bound again, so the caller has
     * to refresh the list after calling this.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    private Context context;

    public SubmitOrderAdapter(int layoutResId, List<SubmitOrder.DateBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitOrder.DateBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView imgvTime = helper.getView(R.id.imgv_time);
        // The description and day are split by a line break, e.g. "Mon" and "12" give "Mon" above
        // "12".
        tvTime.setText(item.getDesc() + "\n" + item.getDay());
        imgvTime.setVisibility(View.GONE);
        tvTime.setBackgroundResource(R.drawable.shape_rect_white_fill);
        // Both branches set the background, the text color and the mark's visibility, because a
        // reused row may still carry the other state.
        if (helper.getPosition() == position){ //如果是选择状态
            tvTime.setBackgroundResource(R.drawable.shape_rect_orage_fill);
            tvTime.setTextColor(context.getResources().getColor(R.color.text_orange));
            imgvTime.setVisibility(View.VISIBLE);
        }else {
            tvTime.setBackgroundResource(R.drawable.shape_rect_white_fill);
            imgvTime.setVisibility(View.GONE);
            tvTime.setTextColor(context.getResources().getColor(R.color.text_black_gray));
        }
    }
}
