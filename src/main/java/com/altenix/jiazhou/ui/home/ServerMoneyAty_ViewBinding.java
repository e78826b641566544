/*
 * Binds ServerMoneyAty's layout to its fields. The date, time and submit views get click listeners
 * that all call btnClick, which tells them apart by view id, and the three labels are bound as
 * plain TextViews. unbind nulls every field, detaches the three listeners and clears target, so it
 * can run only once.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class ServerMoneyAty_ViewBinding<T extends ServerMoneyAty> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps a clickable view so unbind can detach its listener:
   * view2131297207 holds the submit button, view2131297206 the date view and view2131297208 the
   * time view.
   */
  private View view2131297207;

  private View view2131297206;

  private View view2131297208;

  public ServerMoneyAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.serve_money_submit, "field 'serveMoneySubmit' and method 'btnClick'");
    target.serveMoneySubmit = Utils.castView(view, R.id.serve_money_submit, "field 'serveMoneySubmit'", FButton.class);
    view2131297207 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap runs btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The date view is bound the same way as the submit button and also ends up in btnClick.
    view = Utils.findRequiredView(source, R.id.serve_money_riqi, "field 'serveMoneyRiqi' and method 'btnClick'");
    target.serveMoneyRiqi = Utils.castView(view, R.id.serve_money_riqi, "field 'serveMoneyRiqi'", TextView.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serve_money_time, "field 'serveMoneyTime' and method 'btnClick'");
    target.serveMoneyTime = Utils.castView(view, R.id.serve_money_time, "field 'serveMoneyTime'", TextView.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // These three are only for display, so no listener or saved view is kept for them.
    target.serverNumber = Utils.findRequiredViewAsType(source, R.id.server_number, "field 'serverNumber'", TextView.class);
    target.serverPrice = Utils.findRequiredViewAsType(source, R.id.server_price, "field 'serverPrice'", TextView.class);
    target.serverAll = Utils.findRequiredViewAsType(source, R.id.server_all, "field 'serverAll'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.serveMoneySubmit = null;
    target.serveMoneyRiqi = null;
    target.serveMoneyTime = null;
    target.serverNumber = null;
    target.serverPrice = null;
    target.serverAll = null;

    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;

    this.target = null;
  }
}
