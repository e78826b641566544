/*
 * Renders each order in an order list. A row shows a status label and a goods summary, either one
 * product's picture and name or a horizontal strip of thumbnails. It also shows a button bar whose
 * buttons depend on the numeric status. Some buttons open another screen with the order's ids in a
 * Bundle. Others hand the order back to the host through adapterCallback: code 0 comes from the
 * confirmed cancel dialog and 1 from confirm receipt. A tap elsewhere on the row opens the order
 * details.
 */
package com.altenix.jiazhou.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.OrderGoodInfo;
import com.altenix.jiazhou.entity.OrderItem;
import com.altenix.jiazhou.ui.order.CommentAty;
import com.altenix.jiazhou.ui.order.OrderDetailsAty;
import com.altenix.jiazhou.ui.order.OrderPayAty;
import com.altenix.jiazhou.ui.order.OrderPayRefundAty;
import com.altenix.jiazhou.ui.order.RefundDetailsAty;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

import java.util.List;

public class OrderAdapter extends CommonAdapter<OrderItem> {


    /**
     * Status labels indexed by the numeric status, so status "3" shows sts[3]. Index 0 is an empty
     * entry, and a status outside 0..11 throws ArrayIndexOutOfBoundsException in convert.
     */
    String[] sts = {"", "等待买家付款", "买家已付款", "卖家已发货", "待评价", "已完成", "售后中", "售后中","取消订单","商家取消订单","退款完成","商家拒绝退款"};

    public OrderAdapter(Context context, List<OrderItem> mDatas, int itemLayoutId,
                        AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    @Override
    public void convert(ViewHolder holder, final OrderItem item, int positon) {
        // A null or non-numeric status throws NumberFormatException here. This one int selects
        // both the label and the button branch below.
        int status = Integer.valueOf(item.getStatus());
        holder.setTextViewText(R.id.tv_status, sts[status]);
        LinearLayout linearOneGood = (LinearLayout) holder.getView(R.id.linerly_one_good);
        HorizontalScrollView scrollView = (HorizontalScrollView) holder.getView(R.id.h_scrollview);
        LinearListView listView = (LinearListView) holder.getView(R.id.listview);
        List<OrderGoodInfo> good_info = item.getGood_info();
        final String price = item.getTotal_pay_money();
        // Example: three goods and a total of "58.00" give 共3件商品  实付款：¥ 58.00. good_info must be
        // non-null for size() to work.
        holder.setTextViewText(R.id.tv_order_info, "共" + good_info.size() + "件商品  实付款：¥ " + price);
        // Only exactly one good uses the large single-item layout; zero or several goods take the
        // thumbnail strip. Both containers get an explicit visibility because a reused row may
        // still show the other one.
        if (good_info.size() == 1) {
            scrollView.setVisibility(View.GONE);
            linearOneGood.setVisibility(View.VISIBLE);
            holder.setImageByUrl(R.id.imgv_good_pic, good_info.get(0).getG_thumb());
            holder.setTextViewText(R.id.tv_good_name, good_info.get(0).getG_name());
        } else {
            linearOneGood.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            // A fresh thumbnail adapter is set on every bind so the strip lists this order's
            // goods, not those of the order the row showed before.
            listView.setAdapter(new OrderGoodAdatper(mContext, good_info, R.layout.order_good_item));
        }
        //订单状态 1 未支付 2 已支付 3已发货 4待评价 5 已完成 6 售后中 7售后中
        if (status == 1) {
            // Unpaid: bar and both buttons visible. Every branch sets the bar and both buttons
            // explicitly, since a recycled row would otherwise keep the previous order's buttons.
            holder.getView(R.id.linerly_btn).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_btn_left).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_btn_right).setVisibility(View.VISIBLE);
            holder.setTextViewText(R.id.tv_btn_left, "取消订单");
            holder.setTextViewText(R.id.tv_btn_right, "去支付");
            // One listener serves both buttons and chooses its action by the clicked view's id.
            View.OnClickListener listener=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.tv_btn_left:
                            // The cancel request reaches the host only after the user confirms.
                            // The negative button has no listener and just closes the dialog.
                            new AlertDialog.Builder(mContext).setTitle("提示").setMessage("确定要取消该订单吗？").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    adapterCallback.adapterInfotoActiity(item, 0);
                                }
                            }).create().show();
                            break;
                        case R.id.tv_btn_right:
                            // This payment screen reads the order id under order_id, while the
                            // refund, comment and after-sale screens below receive it as o_id.
                            // price is the captured total_pay_money string.
                            Bundle bundle=new Bundle();
                            bundle.putString("order_id", item.getO_id());
                            bundle.putString("sn", item.getSn());
                            bundle.putString("price","" + price);
                            bundle.putString("he_id",item.getPay_he_id());
                            Intent intent=new Intent(mContext, OrderPayAty.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                            break;
                    }
                }
            };
            holder.getView(R.id.tv_btn_left).setOnClickListener(listener);
            holder.getView(R.id.tv_btn_right).setOnClickListener(listener);
        } else if (status == 2) {
            // Paid: only the left button shows, relabelled as a refund request, and the right one
            // is hidden.
            holder.getView(R.id.linerly_btn).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_btn_left).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_btn_right).setVisibility(View.GONE);
            holder.setTextViewText(R.id.tv_btn_left, "申请退款");
            holder.getView(R.id.tv_btn_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("o_id", item.getO_id());
                    bundle.putString("price", "" + item.getTotal_pay_money());
                    // The refund screen gets the order id and the total paid as strings.
                    startActivity(OrderPayRefundAty.class, bundle);
                }
            });
        } else if (status == 3) {
            holder.getView(R.id.linerly_btn).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_btn_left).setVisibility(View.GONE);
            holder.getView(R.id.tv_btn_right).setVisibility(View.VISIBLE);
            holder.setTextViewText(R.id.tv_btn_right, "确认收货");
            holder.getView(R.id.tv_btn_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm receipt goes to the host as code 1 at once, with no confirmation
                    // dialog.
                    adapterCallback.adapterInfotoActiity(item, 1);
                }
            });
        } else if (status == 4) {
            holder.getView(R.id.linerly_btn).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_btn_left).setVisibility(View.GONE);
            holder.getView(R.id.tv_btn_right).setVisibility(View.VISIBLE);
            holder.setTextViewText(R.id.tv_btn_right, "订单评价");
            holder.getView(R.id.tv_btn_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("o_id", item.getO_id());
                    startActivity(CommentAty.class, bundle);
                }
            });
        } else if (status == 5) {
            // Completed: the whole bar and both buttons are hidden.
            holder.getView(R.id.linerly_btn).setVisibility(View.GONE);
            holder.getView(R.id.tv_btn_left).setVisibility(View.GONE);
            holder.getView(R.id.tv_btn_right).setVisibility(View.GONE);
            holder.setTextViewText(R.id.tv_btn_right, "再次购买");
        } else if(status ==6||status==7||status==10){
            // Statuses 6, 7 and 10 share one after-sale details button. In sts, 6 and 7 are 售后中
            // and 10 is 退款完成.
            holder.getView(R.id.linerly_btn).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_btn_left).setVisibility(View.GONE);
            holder.getView(R.id.tv_btn_right).setVisibility(View.VISIBLE);
            holder.setTextViewText(R.id.tv_btn_right, "售后详情");
            holder.getView(R.id.tv_btn_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("o_id", item.getO_id());
                    startActivity(RefundDetailsAty.class, bundle);
                }
            });
        }
        else {
            // Statuses 0, 8, 9 and 11 land here and show no buttons. Values outside the sts range
            // have already thrown at the label lookup.
            holder.getView(R.id.linerly_btn).setVisibility(View.GONE);
            holder.getView(R.id.tv_btn_left).setVisibility(View.GONE);
            holder.getView(R.id.tv_btn_right).setVisibility(View.GONE);
        }



        // Reset on every bind so a tap opens details for the order currently shown in this
        // recycled row.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", item.getO_id());
                startActivity(OrderDetailsAty.class, bundle);
            }
        });
    }


}
