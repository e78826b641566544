/*
 * Binds the nine header views of the house list (the banner, the shortcut labels and the three
 * list tabs) to the fields of a HeadViewHolder, and clears them again on unbind. HouseFgt attaches
 * the click listeners to these views itself, so this binding keeps no view references of its own.
 */
package com.altenix.jiazhou.ui.house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.altenix.jiazhou.R;

public class HouseFgt$HeadViewHolder_ViewBinding<T extends HouseFgt.HeadViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. A header layout that lacks any of these ids, or holds a different
   * view type, makes construction throw with the field named.
   */
  public HouseFgt$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvBuyHouse = Utils.findRequiredViewAsType(source, R.id.tv_buy_house, "field 'tvBuyHouse'", TextView.class);
    target.tvLeaseHouse = Utils.findRequiredViewAsType(source, R.id.tv_lease_house, "field 'tvLeaseHouse'", TextView.class);
    target.tvRentOut = Utils.findRequiredViewAsType(source, R.id.tv_rent_out, "field 'tvRentOut'", TextView.class);
    target.tvEntrusSell = Utils.findRequiredViewAsType(source, R.id.tv_entrus_sell, "field 'tvEntrusSell'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.hotLinerly = Utils.findRequiredViewAsType(source, R.id.hot_linerly, "field 'hotLinerly'", LinearLayout.class);
    target.tvSeconHand = Utils.findRequiredViewAsType(source, R.id.tv_secon_hand, "field 'tvSeconHand'", TextView.class);
    target.tvRenting = Utils.findRequiredViewAsType(source, R.id.tv_renting, "field 'tvRenting'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.tvBuyHouse = null;
    target.tvLeaseHouse = null;
    target.tvRentOut = null;
    target.tvEntrusSell = null;
    target.tvHot = null;
    target.hotLinerly = null;
    target.tvSeconHand = null;
    target.tvRenting = null;

    // Clearing target last is what lets the check above detect a repeated unbind.
    this.target = null;
  }
}
