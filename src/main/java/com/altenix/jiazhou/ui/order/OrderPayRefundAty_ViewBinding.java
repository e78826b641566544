/*
 * Connects an OrderPayRefundAty screen to its layout. The constructor finds four required views in
 * source, stores them in the target's fields, and gives the cause text and the commit button
 * debounced click listeners that both forward to target.btnClick. unbind undoes this by clearing
 * the fields and detaching the listeners, and it can run only once per binder.
 */
package com.altenix.jiazhou.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class OrderPayRefundAty_ViewBinding<T extends OrderPayRefundAty> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from this view after the target's field
   * has been nulled.
   */
  private View tvTuikuanCauseView;

  private View fbtnCommitView;

  public OrderPayRefundAty_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView fails at bind time if the id is missing from source, and the description
    // string names the field and the method in that error.
    View tvTuikuanCause_ = Utils.findRequiredView(source, R.id.tv_tuikuan_cause, "field 'tvTuikuanCause' and method 'btnClick'");
    target.tvTuikuanCause = Utils.castView(tvTuikuanCause_, R.id.tv_tuikuan_cause, "field 'tvTuikuanCause'", TextView.class);
    tvTuikuanCauseView = tvTuikuanCause_;
    tvTuikuanCause_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    View fbtnCommit_ = Utils.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit' and method 'btnClick'");
    target.fbtnCommit = Utils.castView(fbtnCommit_, R.id.fbtn_commit, "field 'fbtnCommit'", FButton.class);
    fbtnCommitView = fbtnCommit_;
    fbtnCommit_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTuikuanCause = null;
    target.fbtnCommit = null;
    target.tvPrice = null;
    target.editContent = null;

    tvTuikuanCauseView.setOnClickListener(null);
    tvTuikuanCauseView = null;
    fbtnCommitView.setOnClickListener(null);
    fbtnCommitView = null;

    this.target = null;
  }
}
