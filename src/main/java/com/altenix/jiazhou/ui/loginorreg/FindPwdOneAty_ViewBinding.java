/*
 * Uses ButterKnife to bind FindPwdOneAty's phone field and confirm button from the inflated
 * layout, and routes clicks on the button to btnClick. unbind clears those references and the
 * listener, and can be called only once.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;

public class FindPwdOneAty_ViewBinding<T extends FindPwdOneAty> implements Unbinder {
  protected T target;

  private View fbtnConfirmView;

  public FindPwdOneAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    // One lookup serves both the field and the click handler, so the view is also kept in
    // fbtnConfirmView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'btnClick'");
    target.fbtnConfirm = Utils.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'", FButton.class);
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
    // target is cleared at the end of this method, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editPhone = null;
    target.fbtnConfirm = null;

    fbtnConfirmView.setOnClickListener(null);
    fbtnConfirmView = null;

    this.target = null;
  }
}
