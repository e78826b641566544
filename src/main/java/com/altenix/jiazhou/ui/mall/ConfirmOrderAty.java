/*
 * Shows the confirmation screen for an existing order and submits it for payment. The order id
 * arrives in the launching intent, and requestData fetches its details under request code 0.
 * onSuccess fills the receiver, price and goods views and keeps the order's sn and total. Tapping
 * commit sends sn and the typed remark under request code 1. When that succeeds, the screen opens
 * OrderPayAty with order_id, sn, price and he_id, so the commit step depends on the detail
 * response having arrived first.
 */
package com.altenix.jiazhou.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ItemImageViewAdapter;
import com.altenix.jiazhou.entity.OrderDetailsInfo;
import com.altenix.jiazhou.http.Mall;
import com.altenix.jiazhou.http.Order;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.order.OrderPayAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.EncryUtli;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class ConfirmOrderAty extends BaseAty {
    ImageView confirmOrderImg;
    LinearListView confirmOrderList;
    TextView tvOrderName;
    TextView tvOrderAddress;
    TextView tvGoodNum;
    TextView tvOrderGoodPrice;
    TextView tvOrderFreightPrice;
    TextView tvOrderAllprice;
    EditText editRemark;
    TextView tvCommit;
    RoundedImageView imgvGoodPic;
    TextView tvGoodName;
    LinearLayout linerlyOneGood;
    HorizontalScrollView confirmHorizontalscrollview;
    TextView tvOrderCouponPrice;
    LinearLayout linerlyCoupon;
    TextView tvScoreAll;
    /**
     * Backing list for the multi-good strip; it is refilled in place on each detail response
     * rather than replaced.
     */
    private List<OrderDetailsInfo.GoodsInfoBean> goodlist;
    private ItemImageViewAdapter adapter;
    private Order order;
    private OrderDetailsInfo orderDetailsInfo;
    private String order_id;
    /**
     * Set only from the detail response, and sent unchanged to placeOrder and then to the payment
     * screen.
     */
    private String sn;
    /**
     * Parsed from the server's total pay money and passed on as the payment price string.
     */
    private float allprice;
    private String he_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("确认订单");
        // Builds the adapter over goodlist so later notifyDataSetChanged calls can redraw the
        // strip.
        initlistdata();
        // Not used on this screen except to forward it to OrderPayAty after the order is placed.
        he_id = getIntent().getStringExtra("he_id");
    }

    private void initlistdata() {
        adapter = new ItemImageViewAdapter(this, goodlist);
        confirmOrderList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        order_id = getIntent().getStringExtra("order_id");
        goodlist = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes the detail response into the first branch of onSuccess.
        new Order().orderDetail(order_id, this, 0);
    }


    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_commit:
                String s = editRemark.getText().toString();
                showLoadingDialog();
                // Request code 1 marks the place-order response; the remark may be empty text.
                new Mall().placeOrder(UserManger.getU_id(this), sn, s, this, 1);
                break;
        }

    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            orderDetailsInfo = AppJsonUtil.getObject(result, OrderDetailsInfo.class);
            // The receiver phone goes through EncryUtli.phoneToEncry before it is shown next to
            // the name.
            String phoneToEncry = EncryUtli.phoneToEncry(orderDetailsInfo.getRecv_tel());
            tvOrderName.setText(orderDetailsInfo.getRecv_name()+"\t\t"+phoneToEncry);
            tvOrderAddress.setText(orderDetailsInfo.getRecv_addr());

            tvOrderGoodPrice.setText("¥ "+orderDetailsInfo.getAmount());
            tvGoodNum.setText("共"+orderDetailsInfo.getBuy_total_num()+"件");
            tvOrderFreightPrice.setText("+¥ "+orderDetailsInfo.getFee());
            // Float.parseFloat throws on a non-numeric value; for example "12.50" becomes 12.5 and
            // is shown as "合计:¥ 12.5".
            allprice = Float.parseFloat(orderDetailsInfo.getTotal_pay_money());
            tvOrderAllprice.setText("合计:¥ "+allprice);
            tvOrderCouponPrice.setText("-¥ "+orderDetailsInfo.getCut_price());
            tvScoreAll.setText(orderDetailsInfo.getTotal_score());

            sn = orderDetailsInfo.getSn();
            // Clearing before addAll keeps a repeated detail response from duplicating goods.
            goodlist.clear();
            goodlist.addAll(orderDetailsInfo.getGoods_info());
            // Exactly one good shows the single image-and-name row; zero or several goods use the
            // horizontal strip instead.
            if (goodlist.size()==1){
                linerlyOneGood.setVisibility(View.VISIBLE);
                confirmHorizontalscrollview.setVisibility(View.GONE);
                x.image().bind(imgvGoodPic,goodlist.get(0).getG_thumb());
                tvGoodName.setText(goodlist.get(0).getG_name());
            }else {
                linerlyOneGood.setVisibility(View.GONE);
                confirmHorizontalscrollview.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        } else if (what == 1) {
            // Success of the place-order call hands the stored order state to the payment screen;
            // allprice + "" turns 12.5 into "12.5".
            Bundle bundle = new Bundle();
            bundle.putString("order_id", order_id);
            bundle.putString("sn", sn);
            bundle.putString("price", allprice + "");
            bundle.putString("he_id", he_id);
            startActiviy(OrderPayAty.class, bundle);
        }
        // Runs for every request code after the screen-specific handling.
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.confirm_order_aty;
    }
}
