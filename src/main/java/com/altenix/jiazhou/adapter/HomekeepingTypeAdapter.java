/*
 * Shows housekeeping service categories as a list in which every row carries a title and its own
 * nested three-column grid of child services. Binding a row builds a new SubHomekeepingTypeAdapter
 * over that category's children, and tapping a child cell opens HousekeepingDetailsAty with the
 * child's s_id as an extra.
 */
package com.altenix.jiazhou.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.AppHomemark;
import com.altenix.jiazhou.ui.home.housekeeping.HousekeepingDetailsAty;

import java.util.List;

public class HomekeepingTypeAdapter extends BaseQuickAdapter<AppHomemark.ServiceBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Holds the constructor's context cast to Activity; any other Context type makes the
     * constructor throw ClassCastException.
     */
    private Activity mContext;
    /**
     * Refers only to the child adapter created by the latest convert call, not one per row.
     */
    private SubHomekeepingTypeAdapter mAdapter;

    public HomekeepingTypeAdapter(int layoutResId, List<AppHomemark.ServiceBean> datas, Context context) {
        super(layoutResId, datas);
        mContext = (Activity) context;
    }


    @Override
    protected void convert(BaseViewHolder helper, AppHomemark.ServiceBean item) {
        helper.setText(R.id.tv_title, item.getT_name());
        RecyclerView im_gv = helper.getView(R.id.recycler_view);
        // A new grid manager and child adapter are set on every bind, so a recycled row never
        // keeps the previous category's children.
        im_gv.setLayoutManager(new GridLayoutManager(mContext,3));

        mAdapter = new SubHomekeepingTypeAdapter(R.layout.item_sub_homekeeping_type, item.getChilds(), mContext);
        im_gv.setAdapter(mAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public class SubHomekeepingTypeAdapter extends BaseQuickAdapter<AppHomemark.ServiceBean.ChildsBean, BaseViewHolder> {

        private Context mContext;

        public SubHomekeepingTypeAdapter(int layoutResId, List<AppHomemark.ServiceBean.ChildsBean> datas, Context context) {
            super(layoutResId, datas);
            mContext = context;
        }


        @Override
        protected void convert(BaseViewHolder helper, final AppHomemark.ServiceBean.ChildsBean item) {

            // The listener is replaced on each bind and captures the final item, so a tap opens
            // the service currently bound to that cell.
            helper.getView(R.id.rl_service).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s_id=item.getS_id();
                    Intent intent = new Intent(mContext, HousekeepingDetailsAty.class);
                    intent.putExtra("s_id",s_id);
                    mContext.startActivity(intent);
                }
            });
            SimpleDraweeView im_head = helper.getView(R.id.imgv_head);
            Uri uri = Uri.parse(item.getIcon());
            im_head.setImageURI(uri);


            helper.setText(R.id.tv_title, item.getS_name())
                    .setText(R.id.tv_subtitle, item.getSub_title());
        }


    }


}
