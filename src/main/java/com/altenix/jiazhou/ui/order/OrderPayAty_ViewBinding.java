/*
 * Connects OrderPayAty's view fields to views found by id in the given source view and sends pay
 * button clicks to btnClick. The constructor fills each field through Utils.findRequired calls,
 * which throw if a view is missing or has another type. unbind reverses all of it: it nulls each
 * field, removes the click listener and drops the target, and a second call throws because target
 * is then null.
 */
package com.altenix.jiazhou.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class OrderPayAty_ViewBinding<T extends OrderPayAty> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the pay button.
   */
  private View view2131296524;

  public OrderPayAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.radiogroupPayType = Utils.findRequiredViewAsType(source, R.id.radiogroup_pay_type, "field 'radiogroupPayType'", RadioGroup.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.imgv = Utils.findRequiredViewAsType(source, R.id.imgv, "field 'imgv'", ImageView.class);
    target.editScoreUsenum = Utils.findRequiredViewAsType(source, R.id.edit_score_usenum, "field 'editScoreUsenum'", EditText.class);
    target.tvScoreAll = Utils.findRequiredViewAsType(source, R.id.tv_score_all, "field 'tvScoreAll'", TextView.class);
    target.linerlyScore = Utils.findRequiredViewAsType(source, R.id.linerly_score, "field 'linerlyScore'", LinearLayout.class);
    target.radotbnYe = Utils.findRequiredViewAsType(source, R.id.radotbn_ye, "field 'radotbnYe'", RadioButton.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.radotbnZfb = Utils.findRequiredViewAsType(source, R.id.radotbn_zfb, "field 'radotbnZfb'", RadioButton.class);
    target.radobtnWx = Utils.findRequiredViewAsType(source, R.id.radobtn_wx, "field 'radobtnWx'", RadioButton.class);
    // The pay button is looked up as a plain View first so the same reference can hold the
    // listener and be cast for the field.
    view = Utils.findRequiredView(source, R.id.fbtn_pay, "field 'fbtnPay' and method 'btnClick'");
    target.fbtnPay = Utils.castView(view, R.id.fbtn_pay, "field 'fbtnPay'", FButton.class);
    view2131296524 = view;
    // The debouncing listener drops clicks that arrive in quick succession, which limits repeated
    // points requests from btnClick.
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
    // target is null after the first unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderPrice = null;
    target.radiogroupPayType = null;
    target.tvPayType = null;
    target.imgv = null;
    target.editScoreUsenum = null;
    target.tvScoreAll = null;
    target.linerlyScore = null;
    target.radotbnYe = null;
    target.view1 = null;
    target.radotbnZfb = null;
    target.radobtnWx = null;
    target.fbtnPay = null;

    // Removing the listener stops it from holding the activity after unbind.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;

    this.target = null;
  }
}
