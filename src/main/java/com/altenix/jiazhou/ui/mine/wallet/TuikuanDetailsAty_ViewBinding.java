package com.altenix.jiazhou.ui.mine.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of TuikuanDetailsAty in mine_balance_tuikuan_details_aty.
 */
public class TuikuanDetailsAty_ViewBinding<T extends TuikuanDetailsAty> implements Unbinder {
  protected T target;

  public TuikuanDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTuikuanMes = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_mes, "field 'tvTuikuanMes'", TextView.class);
    target.tvTuikuanGoodsMes = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_goods_mes, "field 'tvTuikuanGoodsMes'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.tvTime = null;
    target.tvTuikuanMes = null;
    target.tvTuikuanGoodsMes = null;
    target.tvBalance = null;

    this.target = null;
  }
}
