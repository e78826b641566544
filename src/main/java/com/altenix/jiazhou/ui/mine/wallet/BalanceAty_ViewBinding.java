package com.altenix.jiazhou.ui.mine.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of BalanceAty in balance_aty, and sends their clicks to btnClick.
 */
public class BalanceAty_ViewBinding<T extends BalanceAty> implements Unbinder {
  protected T target;

  private View tvRechargeClickView;

  private View tvMingxiClickView;

  public BalanceAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    tvRechargeClickView = Utils.findRequiredView(source, R.id.tv_recharge, "method 'btnClick'");
    tvRechargeClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    tvMingxiClickView = Utils.findRequiredView(source, R.id.tv_mingxi, "method 'btnClick'");
    tvMingxiClickView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.tvBalance = null;

    tvRechargeClickView.setOnClickListener(null);
    tvRechargeClickView = null;
    tvMingxiClickView.setOnClickListener(null);
    tvMingxiClickView = null;

    this.target = null;
  }
}
