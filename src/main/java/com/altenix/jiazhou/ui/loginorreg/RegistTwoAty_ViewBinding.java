/*
 * Binds the name, password and repeat-password inputs into RegistTwoAty and makes the next button
 * call btnClick through a debouncing listener. unbind clears the three fields, removes that
 * listener and drops the target. A second call to unbind throws IllegalStateException.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.ClearEditText;

public class RegistTwoAty_ViewBinding<T extends RegistTwoAty> implements Unbinder {
  protected T target;

  private View view2131296521;

  public RegistTwoAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", ClearEditText.class);
    target.editRepassword = Utils.findRequiredViewAsType(source, R.id.edit_repassword, "field 'editRepassword'", ClearEditText.class);
    // The next button has no field in the activity; this stored view exists only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.fbtn_next, "method 'btnClick'");
    view2131296521 = view;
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
    // Because the target is set to null at the end of unbind, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editName = null;
    target.editPassword = null;
    target.editRepassword = null;

    view2131296521.setOnClickListener(null);
    view2131296521 = null;

    this.target = null;
  }
}
