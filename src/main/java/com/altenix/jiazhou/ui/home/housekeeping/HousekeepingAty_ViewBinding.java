package com.altenix.jiazhou.ui.home.housekeeping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of HousekeepingAty in housekeeping_aty.
 */
public class HousekeepingAty_ViewBinding<T extends HousekeepingAty> implements Unbinder {
  protected T target;

  public HousekeepingAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.housekeepingAty = Utils.findRequiredViewAsType(source, R.id.housekeeping_aty, "field 'housekeepingAty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.housekeepingAty = null;

    this.target = null;
  }
}
