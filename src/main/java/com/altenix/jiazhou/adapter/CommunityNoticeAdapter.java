/*
 * Binds community notice messages: the sender's portrait loaded into a SimpleDraweeView, plus
 * name, creation time and message text, using the layout passed in.
 */
package com.altenix.jiazhou.adapter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.CommunityNotice;

import java.util.List;

public class CommunityNoticeAdapter extends BaseQuickAdapter<CommunityNotice, BaseViewHolder> {
    public CommunityNoticeAdapter(int layoutResId, List<CommunityNotice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityNotice item) {


        SimpleDraweeView imv_lcon = (SimpleDraweeView) helper.getView(R.id.im_portrait);
        // Uri.parse throws on null, so every item needs a non-null portrait string.
        imv_lcon.setImageURI(Uri.parse(item.getU_portrait()));

        helper.setText(R.id.tv_name, item.getU_name()).setText(R.id.tv_time, item.getCreate_time()).setText(R.id.tv_content, item.getMsg_content());

    }
}
