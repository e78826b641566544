package com.altenix.jiazhou.ui.mine.wallet;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of BalanceMingxiAty in mine_wallet_balacne_mingxie_aty.
 */
public class BalanceMingxiAty_ViewBinding<T extends BalanceMingxiAty> implements Unbinder {
  protected T target;

  public BalanceMingxiAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.tvEmptyView = null;

    this.target = null;
  }
}
