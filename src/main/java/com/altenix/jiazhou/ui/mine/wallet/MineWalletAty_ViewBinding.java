/*
 * Binds MineWalletAty's balance text view and sends taps on three views, the pay settings entry,
 * the balance row and the auto deduction entry, to the activity's btnClick. btnClick tells the
 * three apart by view id. The bound views are kept so unbind can detach their listeners; unbind
 * clears everything and refuses a second call.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class MineWalletAty_ViewBinding<T extends MineWalletAty> implements Unbinder {
  protected T target;

  private View tvPaySetView;

  private View relatlyMineBalanceView;

  private View tvAutoDeductionView;

  public MineWalletAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalance'", TextView.class);
    View view;
    // These views have no field in the activity; only their click handler is wired. The id used
    // here must match a case in btnClick.
    view = Utils.findRequiredView(source, R.id.tv_pay_set, "method 'btnClick'");
    tvPaySetView = view;
    // Each listener is debounced, dropping repeated taps that arrive before the first is
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_mine_balance, "method 'btnClick'");
    relatlyMineBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_deduction, "method 'btnClick'");
    tvAutoDeductionView = view;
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
    // target is nulled at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvBalance = null;

    tvPaySetView.setOnClickListener(null);
    tvPaySetView = null;
    relatlyMineBalanceView.setOnClickListener(null);
    relatlyMineBalanceView = null;
    tvAutoDeductionView.setOnClickListener(null);
    tvAutoDeductionView = null;

    this.target = null;
  }
}
