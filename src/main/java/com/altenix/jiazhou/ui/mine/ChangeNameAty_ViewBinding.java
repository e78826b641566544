/*
 * Binds ChangeNameAty's nickname field to the view with id edit_name; unbind nulls that field and
 * the target, so unbinding twice throws.
 */
package com.altenix.jiazhou.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.ClearEditText;

public class ChangeNameAty_ViewBinding<T extends ChangeNameAty> implements Unbinder {
  protected T target;

  public ChangeNameAty_ViewBinding(T target, View source) {
    this.target = target;

    target.edtitName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edtitName'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtitName = null;

    this.target = null;
  }
}
