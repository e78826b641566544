package com.altenix.jiazhou.ui.home.housekeeping;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of SubmitSuccessAty in paid_submit_success_aty, and sends their clicks to btnClick.
 */
public class SubmitSuccessAty_ViewBinding<T extends SubmitSuccessAty> implements Unbinder {
  protected T target;

  private View tvIndexClickView;

  private View tvDetailsClickView;

  public SubmitSuccessAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'btnClick'");
    target.tvIndex = Utils.castView(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
    tvIndexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'btnClick'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    tvDetailsClickView = view;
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

    target.tvTime = null;
    target.tvOrderNum = null;
    target.tvIndex = null;
    target.tvDetails = null;

    tvIndexClickView.setOnClickListener(null);
    tvIndexClickView = null;
    tvDetailsClickView.setOnClickListener(null);
    tvDetailsClickView = null;

    this.target = null;
  }
}
