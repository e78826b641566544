package com.altenix.jiazhou.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of UserFeedbackAty in user_feedback_aty.
 */
public class UserFeedbackAty_ViewBinding<T extends UserFeedbackAty> implements Unbinder {
  protected T target;

  private View viewSubmit;

  public UserFeedbackAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // The submit button sends the feedback; nothing else reaches btnClick.
    viewSubmit = Utils.findRequiredView(source, R.id.fbtn_submit, "method 'btnClick'");
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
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

    target.editContent = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
