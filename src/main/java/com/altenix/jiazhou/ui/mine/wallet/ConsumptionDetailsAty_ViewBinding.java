package com.altenix.jiazhou.ui.mine.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of ConsumptionDetailsAty in mine_balance_xiaofei_details_aty.
 */
public class ConsumptionDetailsAty_ViewBinding<T extends ConsumptionDetailsAty> implements Unbinder {
  protected T target;

  public ConsumptionDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCostName = Utils.findRequiredViewAsType(source, R.id.tv_cost_name, "field 'tvCostName'", TextView.class);
    target.tvCostHuhao = Utils.findRequiredViewAsType(source, R.id.tv_cost_huhao, "field 'tvCostHuhao'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPrice = null;
    target.tvTime = null;
    target.tvCostName = null;
    target.tvCostHuhao = null;
    target.tvBalance = null;

    this.target = null;
  }
}
