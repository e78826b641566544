package com.altenix.jiazhou.ui.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of BaoshiOrderZFFgt in baoshi_order_fgt.
 */
public class BaoshiOrderZFFgt_ViewBinding<T extends BaoshiOrderZFFgt> implements Unbinder {
  protected T target;

  public BaoshiOrderZFFgt_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.emptyView = null;

    this.target = null;
  }
}
