package com.altenix.jiazhou.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldevan.android.frame.view.linearlistview.LinearListView;
import com.altenix.jiazhou.R;

/**
 * Binds the views of OrderDetailsAty in order_details_aty, and sends their clicks to btnClick.
 */
public class OrderDetailsAty_ViewBinding<T extends OrderDetailsAty> implements Unbinder {
  protected T target;

  private View linerlyGuanjiaClickView;

  public OrderDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.linerlyBtn = Utils.findRequiredViewAsType(source, R.id.linerly_btn, "field 'linerlyBtn'", LinearLayout.class);
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btn_left, "field 'tvBtnLeft'", TextView.class);
    target.tvBtnRight = Utils.findRequiredViewAsType(source, R.id.tv_btn_right, "field 'tvBtnRight'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LinearListView.class);
    target.tvOrderGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goodPrice, "field 'tvOrderGoodPrice'", TextView.class);
    target.tvOrderFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_freightPrice, "field 'tvOrderFreightPrice'", TextView.class);
    target.relatlyCoupon = Utils.findRequiredViewAsType(source, R.id.relatly_coupon, "field 'relatlyCoupon'", RelativeLayout.class);
    target.relatlyScore = Utils.findRequiredViewAsType(source, R.id.relatly_score, "field 'relatlyScore'", RelativeLayout.class);
    target.tvOrderCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_couponPrice, "field 'tvOrderCouponPrice'", TextView.class);
    target.tvOrderScorePrice = Utils.findRequiredViewAsType(source, R.id.tv_order_scorePrice, "field 'tvOrderScorePrice'", TextView.class);
    target.tvOrderAllprice = Utils.findRequiredViewAsType(source, R.id.tv_order_allprice, "field 'tvOrderAllprice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgvAddress = Utils.findRequiredViewAsType(source, R.id.img_address, "field 'imgvAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linerly_guanjia, "field 'linerlyGuanjia' and method 'btnClick'");
    target.linerlyGuanjia = Utils.castView(view, R.id.linerly_guanjia, "field 'linerlyGuanjia'", LinearLayout.class);
    linerlyGuanjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linerlyBtn = null;
    target.tvBtnLeft = null;
    target.tvBtnRight = null;
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.tvAddressName = null;
    target.tvOrderAddress = null;
    target.listview = null;
    target.tvOrderGoodPrice = null;
    target.tvOrderFreightPrice = null;
    target.relatlyCoupon = null;
    target.relatlyScore = null;
    target.tvOrderCouponPrice = null;
    target.tvOrderScorePrice = null;
    target.tvOrderAllprice = null;
    target.tvTime = null;
    target.imgvAddress = null;
    target.linerlyGuanjia = null;

    linerlyGuanjiaClickView.setOnClickListener(null);
    linerlyGuanjiaClickView = null;

    this.target = null;
  }
}
