/*
 * Attaches the history screen's two tab buttons, their RadioGroup, the indicator line, the
 * ViewPager and the root layout to a LivePaymentHistoryAty by id, and detaches them again. The
 * constructor requires every view to exist under the given root with the field's type. A layout
 * lacking any of these ids therefore fails when binding, not later when a field is used. Calling
 * unbind nulls all the fields.
 */
package com.altenix.jiazhou.ui.home.livepayment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class LivePaymentHistoryAty_ViewBinding<T extends LivePaymentHistoryAty> implements Unbinder {
  protected T target;

  public LivePaymentHistoryAty_ViewBinding(T target, View source) {
    this.target = target;

    target.radobtnJiaofei = Utils.findRequiredViewAsType(source, R.id.radobtn_jiaofei, "field 'radobtnJiaofei'", RadioButton.class);
    target.radobtnDikou = Utils.findRequiredViewAsType(source, R.id.radobtn_dikou, "field 'radobtnDikou'", RadioButton.class);
    target.radiogroupOrder = Utils.findRequiredViewAsType(source, R.id.radiogroup_order, "field 'radiogroupOrder'", RadioGroup.class);
    target.linerlyLine = Utils.findRequiredViewAsType(source, R.id.linerly_line, "field 'linerlyLine'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.activityPaymentHistoryAty = Utils.findRequiredViewAsType(source, R.id.activity_payment_history_aty, "field 'activityPaymentHistoryAty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radobtnJiaofei = null;
    target.radobtnDikou = null;
    target.radiogroupOrder = null;
    target.linerlyLine = null;
    target.viewpager = null;
    target.activityPaymentHistoryAty = null;

    this.target = null;
  }
}
