/*
 * Renders a row of date cells and highlights the one whose adapter position equals the stored
 * selection. A caller changes the selection through setPosition and must then refresh the adapter
 * itself, because the setter does not notify it. convert then styles the matching cell with an
 * orange background, orange text and a visible marker image. Every other cell gets a white
 * background, gray text and a hidden marker.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PaidSubmit;

import java.util.List;

public class PaidSubmitAdapter extends BaseQuickAdapter<PaidSubmit.DateBean, BaseViewHolder> {
    /**
     * This is the selected adapter position. The value -1 never equals a row position, so no cell
     * is highlighted until a caller sets one.
     */
    private int position = -1;
    /**
     * This context is kept only to look up the two text colours used in convert.
     */
    private Context context;

    public PaidSubmitAdapter(@LayoutRes int layoutResId, @Nullable List<PaidSubmit.DateBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaidSubmit.DateBean item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView imgv_time = helper.getView(R.id.imgv_time);
        tv_time.setText(item.getDesc() + "\n" + item.getDay());
        imgv_time.setVisibility(View.GONE);
        tv_time.setBackgroundResource(R.drawable.shape_rect_white_fill);
        // Both branches set the background, text colour and marker visibility, because a recycled
        // holder would otherwise keep the look of the row it showed before.
        if (helper.getPosition() == position) {
            tv_time.setBackgroundResource(R.drawable.shape_rect_orage_fill);
            tv_time.setTextColor(context.getResources().getColor(R.color.text_orange));
            imgv_time.setVisibility(View.VISIBLE);
        } else {
            tv_time.setBackgroundResource(R.drawable.shape_rect_white_fill);
            imgv_time.setVisibility(View.GONE);
            tv_time.setTextColor(context.getResources().getColor(R.color.text_black_gray));
        }
    }
}
