package com.altenix.jiazhou.ui.home.housewifery;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.FButton;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.altenix.jiazhou.R;

/**
 * Binds the views of ServerAddressAty in housewifery_address_aty, and sends their clicks to btnClick.
 */
public class ServerAddressAty_ViewBinding<T extends ServerAddressAty> implements Unbinder {
  protected T target;

  private View fbtnAddressClickView;

  public ServerAddressAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeMenuListView.class);
    view = Utils.findRequiredView(source, R.id.fbtn_address, "field 'fbtnAddress' and method 'btnClick'");
    target.fbtnAddress = Utils.castView(view, R.id.fbtn_address, "field 'fbtnAddress'", FButton.class);
    fbtnAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.linerlyEmpty = Utils.findRequiredViewAsType(source, R.id.linerly_empty, "field 'linerlyEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.fbtnAddress = null;
    target.linerlyEmpty = null;

    fbtnAddressClickView.setOnClickListener(null);
    fbtnAddressClickView = null;

    this.target = null;
  }
}
