package com.altenix.jiazhou.ui.mine.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of InvoiceSuccessAty in invoice_success_aty, and sends their clicks to btnClick.
 */
public class InvoiceSuccessAty_ViewBinding<T extends InvoiceSuccessAty> implements Unbinder {
  protected T target;

  private View tvBackClickView;

  private View tvDetailsClickView;

  public InvoiceSuccessAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    tvBackClickView = Utils.findRequiredView(source, R.id.tv_back, "method 'btnClick'");
    tvBackClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    tvDetailsClickView = Utils.findRequiredView(source, R.id.tv_details, "method 'btnClick'");
    tvDetailsClickView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.tvName = null;
    target.tvType = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvPhone = null;
    target.tvEmail = null;

    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    tvDetailsClickView.setOnClickListener(null);
    tvDetailsClickView = null;

    this.target = null;
  }
}
