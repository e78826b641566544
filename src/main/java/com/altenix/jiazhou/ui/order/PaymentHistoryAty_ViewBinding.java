package com.altenix.jiazhou.ui.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of PaymentHistoryAty in payment_history_aty.
 */
public class PaymentHistoryAty_ViewBinding<T extends PaymentHistoryAty> implements Unbinder {
  protected T target;

  public PaymentHistoryAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.radiogroupOrder = Utils.findRequiredViewAsType(source, R.id.radiogroup_order, "field 'radiogroupOrder'", RadioGroup.class);
    target.linerlyLine = Utils.findRequiredViewAsType(source, R.id.linerly_line, "field 'linerlyLine'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.radiogroupOrder = null;
    target.linerlyLine = null;

    this.target = null;
  }
}
