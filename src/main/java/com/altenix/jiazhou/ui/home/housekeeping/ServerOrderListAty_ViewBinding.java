package com.altenix.jiazhou.ui.home.housekeeping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of ServerOrderListAty in server_order_list_aty.
 */
public class ServerOrderListAty_ViewBinding<T extends ServerOrderListAty> implements Unbinder {
  protected T target;

  public ServerOrderListAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.serverOrderListAty = Utils.findRequiredViewAsType(source, R.id.server_order_list_aty, "field 'serverOrderListAty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.serverOrderListAty = null;

    this.target = null;
  }
}
