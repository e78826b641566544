/*
 * Connects RegistAty's layout to its fields and its click handler. The constructor finds each view
 * in the source view, casts it to the field's type and stores it in the target. It also gives four
 * views a debouncing listener that calls target.btnClick. Each of those views is kept in a field
 * of its own so that unbind can remove its listener later. unbind clears every target field,
 * removes every listener and drops the target. A second call to unbind throws
 * IllegalStateException.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;

public class RegistAty_ViewBinding<T extends RegistAty> implements Unbinder {
  /**
   * Holds the activity from construction until unbind, which is the only place that sets it to
   * null.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener even after the
   * target's fields are cleared.
   */
  private View view2131297456;

  private View view2131296527;

  private View view2131296706;

  private View view2131297385;

  public RegistAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editRegistPhone = Utils.findRequiredViewAsType(source, R.id.edit_regist_phone, "field 'editRegistPhone'", ClearEditText.class);
    target.editVerify = Utils.findRequiredViewAsType(source, R.id.edit_verify, "field 'editVerify'", ClearEditText.class);
    // findRequiredView fails if the id is missing, and castView fails if the view is not a
    // TextView; the description string names the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'btnClick'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    view2131297456 = view;
    // A DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbtn_regist, "field 'fbtnRegist' and method 'btnClick'");
    target.fbtnRegist = Utils.castView(view, R.id.fbtn_regist, "field 'fbtnRegist'", FButton.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The checkbox and the picture-code input only get a field, with no click listener, so unbind
    // only sets their fields to null.
    target.cboxAgreement = Utils.findRequiredViewAsType(source, R.id.cbox_agreement, "field 'cboxAgreement'", CheckBox.class);
    target.editImgvVerify = Utils.findRequiredViewAsType(source, R.id.edit_imgv_verify, "field 'editImgvVerify'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.imgv_verify, "field 'imgvVerify' and method 'btnClick'");
    target.imgvVerify = Utils.castView(view, R.id.imgv_verify, "field 'imgvVerify'", ImageView.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'btnClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131297385 = view;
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
    // The target is set to null at the end of unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editRegistPhone = null;
    target.editVerify = null;
    target.tvGetVerify = null;
    target.fbtnRegist = null;
    target.cboxAgreement = null;
    target.editImgvVerify = null;
    target.imgvVerify = null;
    target.tvAgreement = null;

    // Removing the listeners stops the views from holding on to the target through the anonymous
    // listener classes.
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131297385.setOnClickListener(null);
    view2131297385 = null;

    this.target = null;
  }
}
