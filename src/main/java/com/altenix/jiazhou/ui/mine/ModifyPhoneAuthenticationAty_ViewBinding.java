/*
 * Butter Knife view binding for ModifyPhoneAuthenticationAty. The constructor fills editPayPwd and
 * fbtnNext from the layout and sends clicks on the next button to target.btnClick through a
 * debouncing listener. unbind undoes all of this once, and a second call throws.
 */
package com.altenix.jiazhou.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class ModifyPhoneAuthenticationAty_ViewBinding<T extends ModifyPhoneAuthenticationAty> implements Unbinder {
  protected T target;

  private View view2131296529;

  public ModifyPhoneAuthenticationAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.editPayPwd = Utils.findRequiredViewAsType(source, R.id.edit_pay_pwd, "field 'editPayPwd'", EditText.class);
    // One view serves both as the fbtnNext field and as the click source, so it is looked up once
    // and then cast.
    view2131296529 = Utils.findRequiredView(source, R.id.fbtn_next, "field 'fbtnNext' and method 'btnClick'");
    // castView fails if the fbtn_next view is not an FButton.
    target.fbtnNext = Utils.castView(view2131296529, R.id.fbtn_next, "field 'fbtnNext'", FButton.class);
    view2131296529.setOnClickListener(new DebouncingOnClickListener() {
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

    target.editPayPwd = null;
    target.fbtnNext = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released activity.
    view2131296529.setOnClickListener(null);
    view2131296529 = null;

    this.target = null;
  }
}
