package com.altenix.jiazhou.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of UserFeedbackAty in user_feedback_aty.
 */
public class UserFeedbackAty_ViewBinding<T extends UserFeedbackAty> implements Unbinder {
  protected T target;

  public UserFeedbackAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editContent = null;

    this.target = null;
  }
}
