/*
 * Binds FindPwdThreeeAty's two password fields and sends confirm-button clicks to btnClick. The
 * button is never stored on the activity; this binding keeps it only so unbind can detach the
 * listener.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.ClearEditText;

public class FindPwdThreeeAty_ViewBinding<T extends FindPwdThreeeAty> implements Unbinder {
  protected T target;

  private View fbtnConfirmView;

  public FindPwdThreeeAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", ClearEditText.class);
    target.editRepassword = Utils.findRequiredViewAsType(source, R.id.edit_repassword, "field 'editRepassword'", ClearEditText.class);
    // No activity field takes this view, which is why the error text names only the method.
    view = Utils.findRequiredView(source, R.id.fbtn_confirm, "method 'btnClick'");
    fbtnConfirmView = view;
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
    // target is nulled at the end of unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editPassword = null;
    target.editRepassword = null;

    fbtnConfirmView.setOnClickListener(null);
    fbtnConfirmView = null;

    this.target = null;
  }
}
