/*
 * Binds convenience-service entries: a title plus phone and address lines with text prefixes. The
 * phone and address views are registered for child clicks so the owning screen can react to them.
 */
package com.altenix.jiazhou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ConvenienceInfo;

import java.util.List;

public class ConvenienceServerAdapter extends BaseQuickAdapter<ConvenienceInfo.ListBean, BaseViewHolder> {

        public ConvenienceServerAdapter(int layoutResId, List<ConvenienceInfo.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConvenienceInfo.ListBean item) {
            helper.setText(R.id.tv_title, item.getBm_name()).setText(R.id.tv_phone, "电话：" + item.getBm_call()).setText(R.id.tv_address, "地址：" + item.getBm_addr());
            // Taps on these ids go to BaseQuickAdapter's item child click listener along with the
            // row position; the adapter does not call or navigate itself.
            helper.addOnClickListener(R.id.phone).addOnClickListener(R.id.address);
        }

}
