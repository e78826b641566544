/*
 * Shows invoice-eligible records grouped by month. Each outer row sets its month label and builds
 * a nested RecyclerView with a fresh ApplyChildAdapter. Selection lives in each record's
 * receipt_id: "0" means unselected, "-1" means selected, and any other value means already
 * applied. A child tap flips between "0" and "-1" on the record objects themselves, rebinds the
 * outer list, then calls OnData so the host can recompute from the data.
 */
package com.altenix.jiazhou.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ApplyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：开发票的adapter
 */

public class ApplyAdapter extends BaseQuickAdapter<ApplyInfo.ListDataEntity, BaseViewHolder> {


    /**
     * Called after every child tap, even when the record was already applied and nothing changed.
     */
    ApplyAdapter.OnData onData;


    public ApplyAdapter(int layoutResId, List<ApplyInfo.ListDataEntity> data, OnData onData) {
        super(layoutResId, data);
        this.onData = onData;
    }

    /**
     * Takes no arguments, so the host must walk the data itself to find the records marked "-1".
     */
    public interface OnData{
        void OnData();
    }


    @Override
    protected void convert(BaseViewHolder helper, final ApplyInfo.ListDataEntity item) {
        TextView tv_month =helper.getView(R.id.tv_month);
        tv_month.setText(item.getDate());
        RecyclerView recyclerView=helper.getView(R.id.recycler_view);
        // addAll copies references, so toggling a record here changes the same object inside
        // item.getData(). A new child adapter and layout manager are also created on every bind.
        final List<ApplyInfo.ListDataEntity.DataEntity>list=new ArrayList<>();
        list.addAll(item.getData());
        ApplyAdapter.ApplyChildAdapter applyChildAdapter=new ApplyAdapter.ApplyChildAdapter(R.layout.apply_child_item,list);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(applyChildAdapter);
        applyChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // toggle selection; already applied items stay unchanged
                if(list.get(position).getReceipt_id().equals("0")){
                    list.get(position).setReceipt_id("-1");
                }else if(list.get(position).getReceipt_id().equals("-1")){
                    list.get(position).setReceipt_id("0");
                }
                // This is the outer adapter's refresh. It rebinds every month row and rebuilds
                // their child adapters, which is how the tapped icon gets redrawn.
                notifyDataSetChanged();
                onData.OnData();
            }
        });


    }



    /**
     * Inner class that draws each record with an icon matching its receipt_id state, plus its
     * detail text, amount and date.
     */
    public class ApplyChildAdapter extends BaseQuickAdapter<ApplyInfo.ListDataEntity.DataEntity, BaseViewHolder> {

        public ApplyChildAdapter(int layoutResId, List<ApplyInfo.ListDataEntity.DataEntity> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, final ApplyInfo.ListDataEntity.DataEntity item) {
            ImageView iv_choose=helper.getView(R.id.iv_choose);
            TextView tv_details=helper.getView(R.id.tv_details);
            TextView tv_date=helper.getView(R.id.tv_date);
            TextView tv_price=helper.getView(R.id.tv_price);
            TextView tv_status=helper.getView(R.id.tv_status);
            if(item.getReceipt_id().equals("0")){
                //没有申请，显示未选择
                iv_choose.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.imgv_rise_uncheck));
                tv_status.setVisibility(View.GONE);
            }else  if(item.getReceipt_id().equals("-1")){
                //已选择
                iv_choose.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.imgv_rise_check));
                tv_status.setVisibility(View.GONE);
            }else{
                iv_choose.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.imgv_rise_cannot_check));
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("已申请");
            }
            tv_details.setText(item.getDetail());
            // The amount is shown as given, with 元 appended, for example "88.00" becomes "88.00元".
            tv_price.setText(item.getRealpay()+"元");
            tv_date.setText(item.getCreated());
        }

    }


}
