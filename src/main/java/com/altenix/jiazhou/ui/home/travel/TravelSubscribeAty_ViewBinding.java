/*
 * Binds TravelSubscribeAty's four text fields and commit button, and routes commit clicks to its
 * btnClick; unbind clears the fields and the button's listener.
 */
package com.altenix.jiazhou.ui.home.travel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;

public class TravelSubscribeAty_ViewBinding<T extends TravelSubscribeAty> implements Unbinder {
  protected T target;

  private View view2131296515;

  public TravelSubscribeAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", ClearEditText.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", ClearEditText.class);
    View view;
    // One lookup serves both the fbtnCommit field and the click method, so a missing view is
    // reported for both.
    view = Utils.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit' and method 'btnClick'");
    target.fbtnCommit = Utils.castView(view, R.id.fbtn_commit, "field 'fbtnCommit'", FButton.class);
    // The button is kept here so unbind can detach its listener after the target's fields are
    // nulled.
    view2131296515 = view;
    // DebouncingOnClickListener drops further clicks posted in the same frame, so a fast double
    // tap calls btnClick once and sends one booking.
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

    target.editName = null;
    target.editPhone = null;
    target.editNumber = null;
    target.editRemark = null;
    target.fbtnCommit = null;

    view2131296515.setOnClickListener(null);
    view2131296515 = null;

    this.target = null;
  }
}
