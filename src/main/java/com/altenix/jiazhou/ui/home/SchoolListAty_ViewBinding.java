package com.altenix.jiazhou.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of SchoolListAty in server_cshool_aty.
 */
public class SchoolListAty_ViewBinding<T extends SchoolListAty> implements Unbinder {
  protected T target;

  public SchoolListAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.cshoolRecyclerview = Utils.findRequiredViewAsType(source, R.id.cshool_recyclerview, "field 'cshoolRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cshoolRecyclerview = null;

    this.target = null;
  }
}
