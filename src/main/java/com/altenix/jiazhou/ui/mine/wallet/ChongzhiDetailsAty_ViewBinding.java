package com.altenix.jiazhou.ui.mine.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of ChongzhiDetailsAty in mine_balance_chongzhi_details_aty.
 */
public class ChongzhiDetailsAty_ViewBinding<T extends ChongzhiDetailsAty> implements Unbinder {
  protected T target;

  public ChongzhiDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPrice = null;
    target.tvTime = null;
    target.tvPayType = null;
    target.tvBalance = null;

    this.target = null;
  }
}
