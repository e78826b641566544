/*
 * Finds the payment screen's views by id and stores them in the activity's package-private fields,
 * with Utils throwing if a required view is missing or has the wrong type. Only the pay button
 * gets a click listener, which forwards to btnClick through a debouncing wrapper. unbind reverses
 * this: it nulls every field, detaches the listener and drops the target, so a second call throws.
 */
package com.altenix.jiazhou.ui.home;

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

public class HouseServerPayAty_ViewBinding<T extends HouseServerPayAty> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener set on the pay button.
   */
  private View view2131296524;

  public HouseServerPayAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.radiogroupPayType = Utils.findRequiredViewAsType(source, R.id.radiogroup_pay_type, "field 'radiogroupPayType'", RadioGroup.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.imgv = Utils.findRequiredViewAsType(source, R.id.imgv, "field 'imgv'", ImageView.class);
    target.radotbnYe = Utils.findRequiredViewAsType(source, R.id.radotbn_ye, "field 'radotbnYe'", RadioButton.class);
    target.radotbnZfb = Utils.findRequiredViewAsType(source, R.id.radotbn_zfb, "field 'radotbnZfb'", RadioButton.class);
    target.radobtnWx = Utils.findRequiredViewAsType(source, R.id.radobtn_wx, "field 'radobtnWx'", RadioButton.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that depends on this view.
    view = Utils.findRequiredView(source, R.id.fbtn_pay, "field 'fbtnPay' and method 'btnClick'");
    target.fbtnPay = Utils.castView(view, R.id.fbtn_pay, "field 'fbtnPay'", FButton.class);
    view2131296524 = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a double tap
    // reaches btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // view1 needs no cast, so it is bound as a plain View.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.editScoreUsenum = Utils.findRequiredViewAsType(source, R.id.edit_score_usenum, "field 'editScoreUsenum'", EditText.class);
    target.tvScoreAll = Utils.findRequiredViewAsType(source, R.id.tv_score_all, "field 'tvScoreAll'", TextView.class);
    target.linerlyScore = Utils.findRequiredViewAsType(source, R.id.linerly_score, "field 'linerlyScore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderPrice = null;
    target.radiogroupPayType = null;
    target.tvPayType = null;
    target.imgv = null;
    target.radotbnYe = null;
    target.radotbnZfb = null;
    target.radobtnWx = null;
    target.fbtnPay = null;
    target.view1 = null;
    target.editScoreUsenum = null;
    target.tvScoreAll = null;
    target.linerlyScore = null;

    view2131296524.setOnClickListener(null);
    view2131296524 = null;

    this.target = null;
  }
}
