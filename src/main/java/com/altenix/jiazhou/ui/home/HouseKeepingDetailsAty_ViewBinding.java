/*
 * Binds the housekeeping details layout to HouseKeepingDetailsAty. The constructor stores eleven
 * text views and the pay button in the activity's fields, and it routes taps on the pay button to
 * the activity's onClick through a debouncing listener. The pay view is also kept privately so
 * unbind can detach that listener after clearing all twelve target fields. unbind then nulls
 * target, so a second call throws IllegalStateException.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class HouseKeepingDetailsAty_ViewBinding<T extends HouseKeepingDetailsAty> implements Unbinder {
  protected T target;

  private View houseservePayView;

  /**
   * Every id below must exist in source with the expected class; otherwise the Utils lookups throw
   * and binding fails, naming the quoted field.
   */
  public HouseKeepingDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.houseserveOderNumber = Utils.findRequiredViewAsType(source, R.id.houseserve_oder_number, "field 'houseserveOderNumber'", TextView.class);
    target.houseserveTime = Utils.findRequiredViewAsType(source, R.id.houseserve_time, "field 'houseserveTime'", TextView.class);
    target.houseserveType = Utils.findRequiredViewAsType(source, R.id.houseserve_type, "field 'houseserveType'", TextView.class);
    target.houseservePrice = Utils.findRequiredViewAsType(source, R.id.houseserve_price, "field 'houseservePrice'", TextView.class);
    target.houseserveServerNumber = Utils.findRequiredViewAsType(source, R.id.houseserve_server_number, "field 'houseserveServerNumber'", TextView.class);
    target.houseserveBedandwcNumber = Utils.findRequiredViewAsType(source, R.id.houseserve_bedandwc_number, "field 'houseserveBedandwcNumber'", TextView.class);
    target.houseserveShangmenTime = Utils.findRequiredViewAsType(source, R.id.houseserve_shangmen_time, "field 'houseserveShangmenTime'", TextView.class);
    target.houseserveOderState = Utils.findRequiredViewAsType(source, R.id.houseserve_oder_state, "field 'houseserveOderState'", TextView.class);
    target.houseserveOrderName = Utils.findRequiredViewAsType(source, R.id.houseserve_order_name, "field 'houseserveOrderName'", TextView.class);
    target.houseserveOrderPhone = Utils.findRequiredViewAsType(source, R.id.houseserve_order_phone, "field 'houseserveOrderPhone'", TextView.class);
    target.houseserveOrderAddress = Utils.findRequiredViewAsType(source, R.id.houseserve_order_address, "field 'houseserveOrderAddress'", TextView.class);
    View view;
    // The activity is not itself registered as the listener; a wrapper calls its onClick, and the
    // debounce drops repeat taps that arrive before the first one is dispatched.
    view = Utils.findRequiredView(source, R.id.houseserve_pay, "field 'houseservePay' and method 'onClick'");
    target.houseservePay = Utils.castView(view, R.id.houseserve_pay, "field 'houseservePay'", FButton.class);
    houseservePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.houseserveOderNumber = null;
    target.houseserveTime = null;
    target.houseserveType = null;
    target.houseservePrice = null;
    target.houseserveServerNumber = null;
    target.houseserveBedandwcNumber = null;
    target.houseserveShangmenTime = null;
    target.houseserveOderState = null;
    target.houseserveOrderName = null;
    target.houseserveOrderPhone = null;
    target.houseserveOrderAddress = null;
    target.houseservePay = null;

    // Removing the listener drops the pay view's reference to the anonymous listener, which holds
    // target.
    houseservePayView.setOnClickListener(null);
    houseservePayView = null;
    this.target = null;
  }
}
