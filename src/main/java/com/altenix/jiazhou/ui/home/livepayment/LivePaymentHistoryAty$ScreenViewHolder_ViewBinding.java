/*
 * Attaches the start-date text, end-date text and confirm button of the date-filter dialog to a
 * ScreenViewHolder, then detaches them. The constructor looks each view up by id under the given
 * root and throws if one is missing. Calling unbind clears the fields and can happen only once.
 */
package com.altenix.jiazhou.ui.home.livepayment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class LivePaymentHistoryAty$ScreenViewHolder_ViewBinding<T extends LivePaymentHistoryAty.ScreenViewHolder> implements Unbinder {
  protected T target;

  public LivePaymentHistoryAty$ScreenViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDateFrom = Utils.findRequiredViewAsType(source, R.id.tv_date_from, "field 'tvDateFrom'", TextView.class);
    target.tvDateTo = Utils.findRequiredViewAsType(source, R.id.tv_date_to, "field 'tvDateTo'", TextView.class);
    target.fbtnConfirm = Utils.findRequiredViewAsType(source, R.id.fbtn_confirm, "field 'fbtnConfirm'", FButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDateFrom = null;
    target.tvDateTo = null;
    target.fbtnConfirm = null;

    this.target = null;
  }
}
