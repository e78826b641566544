package com.altenix.jiazhou.ui.server;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of PaidOrderDetailsAty in paid_order_details_aty, and sends their clicks to btnClick.
 */
public class PaidOrderDetailsAty_ViewBinding<T extends PaidOrderDetailsAty> implements Unbinder {
  protected T target;

  private View fbtnSubmitClickView;

  public PaidOrderDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    fbtnSubmitClickView = Utils.findRequiredView(source, R.id.fbtn_submit, "method 'btnClick'");
    fbtnSubmitClickView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.tvTitle = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvRemark = null;

    fbtnSubmitClickView.setOnClickListener(null);
    fbtnSubmitClickView = null;

    this.target = null;
  }
}
