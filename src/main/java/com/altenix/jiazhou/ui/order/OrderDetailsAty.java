/*
 * Shows one order, fetched with Order.orderDetail for the "order_id" extra. Replies arrive in
 * onSuccess under a request code: 0 for details, 1 for cancel, 2 for confirm receipt. A detail
 * reply fills the header, masked phone, prices and goods list. It then calls initBtn, which sets
 * up the bottom buttons from the numeric status. That same status indexes sts for the status
 * label. Per-item actions from the goods adapter come back through adapterInfotoActiity, with
 * index 1 for a refund request and 2 for refund details.
 */
package com.altenix.jiazhou.ui.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.OrderDetailsGoodAdapter;
import com.altenix.jiazhou.entity.OrderDetailsInfo;
import com.altenix.jiazhou.http.Order;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 订单详情
 */
public class OrderDetailsAty extends BaseAty {

    @BindView(R.id.linerly_btn)
    LinearLayout linerlyBtn;
    @BindView(R.id.tv_btn_left)
    TextView tvBtnLeft;
    @BindView(R.id.tv_btn_right)
    TextView tvBtnRight;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.listview)
    LinearListView listview;
    @BindView(R.id.tv_order_goodPrice)
    TextView tvOrderGoodPrice;
    @BindView(R.id.tv_order_freightPrice)
    TextView tvOrderFreightPrice;
    @BindView(R.id.relatly_coupon)
    RelativeLayout relatlyCoupon;
    @BindView(R.id.relatly_score)
    RelativeLayout relatlyScore;
    @BindView(R.id.tv_order_couponPrice)
    TextView tvOrderCouponPrice;
    @BindView(R.id.tv_order_scorePrice)
    TextView tvOrderScorePrice;
    @BindView(R.id.tv_order_allprice)
    TextView tvOrderAllprice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_address)
    ImageView imgvAddress;
    @BindView(R.id.linerly_guanjia)
    LinearLayout linerlyGuanjia;
    private String order_id;//订单ID
    private List<OrderDetailsInfo.GoodsInfoBean> list;//商品列表
    /**
     * Parsed total paid amount, kept so the pay button can pass it on.
     */
    private float allprice;
    private OrderDetailsGoodAdapter adapter;
    private Order order;//订单api
    /**
     * Null until the first detail reply; the buttons and item actions read it.
     */
    private OrderDetailsInfo orderDetailsInfo;//返回的bean
    /**
     * False until the first onResume finishes, so that first resume sends no request; every later
     * return to this screen reloads the details behind a loading dialog.
     */
    private boolean isResume;

    /**
     * Indexed by the numeric order status, so the status must be 0 to 11; index 0 is empty, and 6
     * and 7 share one label.
     */
    String[] sts = new String[]{
            "",
            "等待买家付款",
            "买家已付款",
            "卖家已发货",
            "待评价",
            "已完成",
            "售后中",
            "售后中",
            "取消订单",
            "商家取消订单",
            "退款完成",
            "商家拒绝退款"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActionbar.setTitle("订单详情");
        // The adapter keeps this list object, which is refilled in place later, and gets the
        // activity so it can report item actions back.
        adapter = new OrderDetailsGoodAdapter( this, list, R.layout.order_details_good_item,this);
        listview.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_details_aty;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        order = new Order();
        order_id = getIntent().getStringExtra("order_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isResume) {
            showLoadingDialog();
            order.orderDetail(order_id, this, 0);
        }
        isResume = true;
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // First load shows the content-loading view, while later reloads use a dialog instead.
        order.orderDetail(order_id, this, 0);
    }

    @Override
    public void adapterInfotoActiity(Object info, int index) {
        super.adapterInfotoActiity(info, index);
        if(index == 1) {//申请退款
            OrderDetailsInfo.GoodsInfoBean g = (OrderDetailsInfo.GoodsInfoBean) info;
            Bundle bundle = new Bundle();
            // Refund amount is the per-unit refund times the quantity, e.g. "12.5" × "2" gives
            // "25.0"; non-numeric strings throw NumberFormatException.
            bundle.putString("price",""+(Float.valueOf(g.getTui_money())*Integer.valueOf(g.getBuy_num())));
            bundle.putString("branch_id",g.getBranch_id());
            bundle.putString("o_id",order_id);
            // Type "2" marks a refund for one goods line, against "1" for the whole order in
            // initBtn.
            bundle.putString("type","2");
            bundle.putString("status",orderDetailsInfo.getStatus());
            startActivity(OrderRefundAty.class, bundle);
        }else if(index == 2){//退款详情
            OrderDetailsInfo.GoodsInfoBean g = (OrderDetailsInfo.GoodsInfoBean) info;
            Bundle bundle = new Bundle();
            bundle.putString("branch_id",g.getBranch_id());
            bundle.putString("o_id",order_id);
            startActiviy(RefundDetailsAty.class, bundle);
        }
    }

    @Override
    public void onSuccess(String result, int status) {
        // Routes on the request code given when the call was made.
        if(status == 0) {//详情
            orderDetailsInfo = AppJsonUtil.getObject(result, OrderDetailsInfo.class);

            tvOrderNum.setText("订单号："+orderDetailsInfo.getSn());
            // The status arrives as a string and drives both the label and the buttons.
            int st = Integer.valueOf(orderDetailsInfo.getStatus());

            adapter.setSatus(st+"");
            tvOrderStatus.setText(sts[st]);

            // Keeps the first three and last four characters, e.g. "12345678901" becomes
            // "123****8901"; a number shorter than four characters throws.
            String dh = orderDetailsInfo.getRecv_tel().substring(0,3)+"****"+orderDetailsInfo.getRecv_tel().substring(orderDetailsInfo.getRecv_tel().length()-4,orderDetailsInfo.getRecv_tel().length());
            tvAddressName.setText(orderDetailsInfo.getRecv_name()+"\t\t"+dh);
            tvOrderAddress.setText(orderDetailsInfo.getRecv_addr());

            tvOrderGoodPrice.setText("¥ "+orderDetailsInfo.getAmount());
            tvOrderFreightPrice.setText("+¥ "+orderDetailsInfo.getFee());

            allprice = Float.parseFloat(orderDetailsInfo.getTotal_pay_money());
            // Float concatenation adds a decimal, e.g. 25 shows as "25.0".
            tvOrderAllprice.setText("¥ "+allprice);
            tvTime.setText("下单时间："+orderDetailsInfo.getO_created());
            tvOrderCouponPrice.setText("-¥"+orderDetailsInfo.getCut_price());
            tvOrderScorePrice.setText("-¥"+orderDetailsInfo.getScore_price());

            // Clears and refills the same list object rather than replacing it, so the adapter
            // sees the new goods.
            list.clear();
            list.addAll(orderDetailsInfo.getGoods_info());
            adapter.notifyDataSetChanged();

            initBtn();
        }else if(status == 1){//取消订单
            // Cancel reply: shows the server message and closes the screen.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }else if(status == 2){//确认收货
            // Confirm-receipt reply: reloads the details so status and buttons update; the return
            // skips the super call for this code only.
            showLoadingDialog();
            order.orderDetail(order_id, this, 0);
            return;
        }
        super.onSuccess(result, status);
    }

    //初始化按钮
    private void initBtn(){
        // Runs after every detail load, and most branches set only some of the views, so state
        // left by an earlier status or the layout carries over.
        int st = Integer.valueOf(orderDetailsInfo.getStatus());
        if(st == 1) {//未付款
            tvBtnLeft.setVisibility(View.VISIBLE);
            tvBtnRight.setVisibility(View.VISIBLE);
            tvBtnLeft.setText("取消订单");
            tvBtnRight.setText("去支付");
            // One listener serves both buttons and tells them apart by view id.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.tv_btn_left://取消订单
                            AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("提示").setMessage("确定要取消该订单吗？").setNegativeButton("取消",null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showLoadingDialog();
                                    // Request code 1 sends the reply to the cancel branch of
                                    // onSuccess.
                                    order.cancelOrder(order_id,OrderDetailsAty.this,1);
                                }
                            }).create();
                            dialog.show();
                            setAlertDialog(dialog);
                            break;
                        case R.id.tv_btn_right://去支付
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id",order_id);
                            bundle.putString("sn",orderDetailsInfo.getSn());
                            // Pays the parsed total kept from the detail reply.
                            bundle.putString("price",allprice+"");
                            Intent intent = new Intent(mContext,OrderPayAty.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                            break;
                    }
                }
            };
            tvBtnLeft.setOnClickListener(listener);
            tvBtnRight.setOnClickListener(listener);
        }else if(st == 2){//已付款
            tvBtnLeft.setVisibility(View.VISIBLE);
            tvBtnRight.setVisibility(View.GONE);
            tvBtnLeft.setText("取消订单");
            // A paid order is cancelled through the payment-refund screen, with the full paid
            // amount.
            tvBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("o_id",order_id);
                    bundle.putString("price",""+orderDetailsInfo.getTotal_pay_money());
                    startActiviy(OrderPayRefundAty.class,bundle);
                }
            });
        }else if(st == 3){//待收货
            tvBtnRight.setVisibility(View.VISIBLE);
            tvBtnLeft.setVisibility(View.VISIBLE);
            tvBtnLeft.setText("退款/售后");
            tvBtnRight.setText("确认收货");
            tvBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog();
                    // Request code 2 makes onSuccess reload the details after receipt is
                    // confirmed.
                    order.sureReceived(order_id,UserManger.getU_id(getContext()),OrderDetailsAty.this,2);
                }
            });
            tvBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("price",""+orderDetailsInfo.getTotal_pay_money());
                    bundle.putString("o_id",order_id);
                    // Type "1" asks for a refund of the whole order, with the total paid amount.
                    bundle.putString("type","1");
                    bundle.putString("status",orderDetailsInfo.getStatus());
                    startActivity(OrderRefundAty.class, bundle);
                }
            });
        }else if(st == 4){//待评价
            // Only the right button is set here; the left keeps whatever an earlier load or the
            // layout left.
            tvBtnRight.setVisibility(View.VISIBLE);
            tvBtnRight.setText("订单评价");
            tvBtnRight.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("o_id",order_id);
                    startActiviy(CommentAty.class, bundle);
                 }
            });
        }else if(st == 5){//已完成
            tvBtnLeft.setVisibility(View.GONE);
            tvBtnRight.setVisibility(View.GONE);
            // A finished order hides the whole button bar.
            linerlyBtn.setVisibility(View.GONE);
            tvBtnRight.setText("再次购买");
        }else if(st == 6 ||st == 7){//售后中
            tvBtnLeft.setVisibility(View.GONE);
            tvBtnRight.setVisibility(View.VISIBLE);
            linerlyBtn.setVisibility(View.VISIBLE);
            tvBtnRight.setText("退款详情");
            tvBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("o_id",order_id);
                    startActiviy(RefundDetailsAty.class, bundle);
                }
            });
        }else if(st == 9){//商家取消订单
            linerlyBtn.setVisibility(View.GONE);
        }else if(st == 10){//退款完成
            tvBtnLeft.setText("退款详情");
            tvBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("o_id",order_id);
                    startActiviy(RefundDetailsAty.class, bundle);
                }
            });
            // After a partial refund ("0" whole-refund flag), the action depends on the status
            // before the refund: "3" offers confirm receipt, "4" offers a review, and any other
            // case hides the right button.
            if(orderDetailsInfo.getOld_status().equals("3") && orderDetailsInfo.getIs_total_tui().equals("0")){
                tvBtnRight.setVisibility(View.VISIBLE);
                tvBtnRight.setText("确认收货");
                tvBtnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog();
                        order.sureReceived(order_id, UserManger.getU_id(getContext()),OrderDetailsAty.this, 2);
                    }
                });
            }else if(orderDetailsInfo.getOld_status().equals("4") && orderDetailsInfo.getIs_total_tui().equals("0")) {
                // Visibility is not set in this branch, so the button shows only if it was already
                // visible.
                tvBtnRight.setText("订单评价");
                tvBtnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("o_id", order_id);
                        startActiviy(CommentAty.class, bundle);
                    }
                });
            }else{
                tvBtnRight.setVisibility(View.GONE);
            }
        }else if(st == 11){//商家拒绝退款
            // Same choice as status 10, except the left button is hidden.
            tvBtnLeft.setVisibility(View.GONE);
            if(orderDetailsInfo.getOld_status().equals("3") && orderDetailsInfo.getIs_total_tui().equals("0")){
                tvBtnRight.setVisibility(View.VISIBLE);
                tvBtnRight.setText("确认收货");
                tvBtnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog();
                        order.sureReceived(order_id, UserManger.getU_id(getContext()),OrderDetailsAty.this, 2);
                    }
                });
            }else if(orderDetailsInfo.getOld_status().equals("4") && orderDetailsInfo.getIs_total_tui().equals("0")) {
                tvBtnRight.setText("订单评价");
                tvBtnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("o_id", order_id);
                        startActiviy(CommentAty.class, bundle);
                    }
                });
            }else{
                tvBtnRight.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()){
            case R.id.linerly_guanjia://查看管家
                // Relies on a detail reply having arrived; an empty contact number shows a toast
                // instead of dialing.
                if(Toolkit.isEmpty(orderDetailsInfo.getK_tel())){
                    showToast("该订单没有管家信息");
                }else {
                    PermissionPhone(orderDetailsInfo.getK_tel());
                }
                break;
        }
    }
}
