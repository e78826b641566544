package com.altenix.jiazhou.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of AddressMangeAty in address_mange_aty, and sends their clicks to btnClick.
 */
public class AddressMangeAty_ViewBinding<T extends AddressMangeAty> implements Unbinder {
  protected T target;

  private View fbtnAddAddressClickView;

  private View tvAddAddressClickView;

  public AddressMangeAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.linerlyEmpty = Utils.findRequiredViewAsType(source, R.id.linerly_empty, "field 'linerlyEmpty'", LinearLayout.class);
    fbtnAddAddressClickView = Utils.findRequiredView(source, R.id.fbtn_add_address, "method 'btnClick'");
    fbtnAddAddressClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    tvAddAddressClickView = Utils.findRequiredView(source, R.id.tv_add_address, "method 'btnClick'");
    tvAddAddressClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.linerlyEmpty = null;

    fbtnAddAddressClickView.setOnClickListener(null);
    fbtnAddAddressClickView = null;
    tvAddAddressClickView.setOnClickListener(null);
    tvAddAddressClickView = null;

    this.target = null;
  }
}
