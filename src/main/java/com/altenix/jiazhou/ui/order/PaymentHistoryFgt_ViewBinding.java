package com.altenix.jiazhou.ui.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of PaymentHistoryFgt in listview_layout.
 */
public class PaymentHistoryFgt_ViewBinding<T extends PaymentHistoryFgt> implements Unbinder {
  protected T target;

  public PaymentHistoryFgt_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEmptyView = null;
    target.listview = null;

    this.target = null;
  }
}
