/*
 * Binds invoice-title entries to list rows. Type "1" rows show a company label and the tax number,
 * and every other type shows a personal label with the tax-number view hidden. Tapping a row's
 * delete icon reports that row's position to the OnDeleteRise callback passed to the constructor.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.InvoiceRiseBean;

import java.util.List;

public class InvoiceRiseAdapter extends BaseQuickAdapter<InvoiceRiseBean.ListDataEntity, BaseViewHolder> {

    OnDeleteRise deleteRise;

    public InvoiceRiseAdapter(int layoutResId, List<InvoiceRiseBean.ListDataEntity> data, OnDeleteRise deleteRise) {
        super(layoutResId, data);
        this.deleteRise = deleteRise;
    }

    @Override
    protected void convert(final BaseViewHolder helper, InvoiceRiseBean.ListDataEntity item) {
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNumber = helper.getView(R.id.tv_number);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        // equals is called on getType(), so a null type throws. The number view is set back to
        // VISIBLE here because a reused row may still be GONE from a personal entry.
        if (item.getType().equals("1")) {
            tvType.setText("企业单位");
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText("税号：" + item.getPara_sn());
        } else {
            tvType.setText("个人");
            tvNumber.setVisibility(View.GONE);
        }
        tvName.setText(item.getName());
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // follows the holder's current place in the list.
                deleteRise.OnDelete(helper.getPosition());
            }
        });

    }

    public interface OnDeleteRise{
        void OnDelete(int index);
    }
}
