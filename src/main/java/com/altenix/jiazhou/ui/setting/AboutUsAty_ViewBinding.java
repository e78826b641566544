/*
 * Wires AboutUsAty to its inflated layout. The constructor looks up tvPhone and puts debouncing
 * click listeners on the service-phone row and the agreement link, both routed to target.btnClick.
 * unbind clears the field and listeners and drops every reference it took.
 */
package com.altenix.jiazhou.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class AboutUsAty_ViewBinding<T extends AboutUsAty> implements Unbinder {
  protected T target;

  /**
   * Keeps the row view so unbind can remove its listener; the agreement link is held the same way
   * below.
   */
  private View view2131297145;

  private View view2131297674;

  public AboutUsAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatly_server_phone, "method 'btnClick'");
    view2131297145 = view;
    // The debouncing listener passes the tapped view through, so btnClick can tell the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'btnClick'");
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;

    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;

    this.target = null;
  }
}
