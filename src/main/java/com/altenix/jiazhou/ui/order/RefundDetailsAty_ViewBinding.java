/*
 * Fills the six view fields of a RefundDetailsAty from its layout and clears them again. The
 * constructor finds each view by id in source and casts it, throwing if a view is absent or of
 * another class. unbind nulls the fields and then target, so a second call throws
 * IllegalStateException. Unlike OrderRefundAty_ViewBinding it attaches no click listeners, so
 * there are no extra view references to release.
 */
package com.altenix.jiazhou.ui.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class RefundDetailsAty_ViewBinding<T extends RefundDetailsAty> implements Unbinder {
  protected T target;

  public RefundDetailsAty_ViewBinding(T target, View source) {
    this.target = target;

    // framelyContent is the container that RefundDetailsAty clears and refills with each state
    // layout.
    target.framelyContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'framelyContent'", FrameLayout.class);
    target.tvTuikType = Utils.findRequiredViewAsType(source, R.id.tv_tuik_type, "field 'tvTuikType'", TextView.class);
    target.tvTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_price, "field 'tvTuikuanPrice'", TextView.class);
    target.tvTuikuaiReason = Utils.findRequiredViewAsType(source, R.id.tv_tuikuai_reason, "field 'tvTuikuaiReason'", TextView.class);
    target.tvTuikuanDesc = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_desc, "field 'tvTuikuanDesc'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.framelyContent = null;
    target.tvTuikType = null;
    target.tvTuikuanPrice = null;
    target.tvTuikuaiReason = null;
    target.tvTuikuanDesc = null;
    target.tvRefundTime = null;

    this.target = null;
  }
}
