/*
 * Looks up the refund screen's two image views and three text views in the given root view and
 * assigns them to the activity's fields. The constructor binds them once, and unbind clears those
 * fields again; unbind may be called only once after binding.
 */
package com.altenix.jiazhou.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class RefundQuxiangAty_ViewBinding<T extends RefundQuxiangAty> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has another
   * type.
   */
  public RefundQuxiangAty_ViewBinding(T target, View source) {
    this.target = target;

    target.imgvLeft = Utils.findRequiredViewAsType(source, R.id.imgv_left, "field 'imgvLeft'", ImageView.class);
    target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
    target.tvRefundTime1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_time_1, "field 'tvRefundTime1'", TextView.class);
    target.tvRefundTime2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_time_2, "field 'tvRefundTime2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgvLeft = null;
    target.imgvRight = null;
    target.tvRefundTime1 = null;
    target.tvRefundTime2 = null;
    target.tvPrice = null;

    this.target = null;
  }
}
