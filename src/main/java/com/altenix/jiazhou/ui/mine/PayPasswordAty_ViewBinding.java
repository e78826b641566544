/*
 * Butter Knife view binding for PayPasswordAty. It binds no fields and only connects the modify
 * and forget text views to target.btnClick through debouncing listeners. unbind detaches both
 * listeners and drops the target, and a second call throws.
 */
package com.altenix.jiazhou.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class PayPasswordAty_ViewBinding<T extends PayPasswordAty> implements Unbinder {
  protected T target;

  private View view2131297251;

  private View view2131297249;

  public PayPasswordAty_ViewBinding(final T target, View source) {
    this.target = target;

    // Both views share btnClick, so PayPasswordAty chooses the flow by the clicked view's id.
    view2131297251 = Utils.findRequiredView(source, R.id.tv_modify_pay_pwd, "method 'btnClick'");
    view2131297251.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view2131297249 = Utils.findRequiredView(source, R.id.tv_forget_pay_pwd, "method 'btnClick'");
    view2131297249.setOnClickListener(new DebouncingOnClickListener() {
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


    // Only listeners are cleared, because this binding never set any target fields.
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;

    this.target = null;
  }
}
