package com.altenix.jiazhou.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of ConvenienceServerAty in convenience_serve_aty.
 */
public class ConvenienceServerAty_ViewBinding<T extends ConvenienceServerAty> implements Unbinder {
  protected T target;

  public ConvenienceServerAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycler_title, "field 'recyclerTitle'", RecyclerView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerTitle = null;
    target.recyclerContent = null;

    this.target = null;
  }
}
