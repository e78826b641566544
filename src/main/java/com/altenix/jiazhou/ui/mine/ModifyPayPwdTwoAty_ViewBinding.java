/*
 * Butter Knife view binding that stores the layout's GridPasswordView in
 * ModifyPayPwdTwoAty.pswView. unbind clears the field and the target, and it throws if the binding
 * was already cleared.
 */
package com.altenix.jiazhou.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.altenix.jiazhou.R;

public class ModifyPayPwdTwoAty_ViewBinding<T extends ModifyPayPwdTwoAty> implements Unbinder {
  protected T target;

  public ModifyPayPwdTwoAty_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails if the layout has no pswView view or if that view is not a
    // GridPasswordView.
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pswView = null;

    this.target = null;
  }
}
