/*
 * Binds BindNewPhoneAty's view fields to views found by id under a source view, and routes clicks
 * on the captcha image, the send-code label and the confirm button to its btnClick. unbind
 * reverses this: it nulls the target's fields, detaches the three listeners and forgets the
 * target, so a second call throws.
 */
package com.altenix.jiazhou.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;

public class BindNewPhoneAty_ViewBinding<T extends BindNewPhoneAty> implements Unbinder {
  /**
   * Null once unbind has run; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clicked views are held only so that unbind can remove their listeners.
   */
  private View view2131296763;

  private View view2131297456;

  private View view2131296516;

  public BindNewPhoneAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing from the
    // layout, instead of leaving the field null.
    target.editImgVerify = Utils.findRequiredViewAsType(source, R.id.edit_img_verify, "field 'editImgVerify'", ClearEditText.class);
    // This view backs both a field and a click method, so it is found once and then cast to its
    // type.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'btnClick'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view2131296763 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap cannot run
    // btnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'btnClick'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.editVerify = Utils.findRequiredViewAsType(source, R.id.edit_verify, "field 'editVerify'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'btnClick'");
    target.fbtnConfirm = Utils.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'", FButton.class);
    view2131296516 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editImgVerify = null;
    target.ivCode = null;
    target.editPhone = null;
    target.tvGetVerify = null;
    target.editVerify = null;
    target.fbtnConfirm = null;

    // Removing listeners stops the views from holding references back to the activity.
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;

    this.target = null;
  }
}
