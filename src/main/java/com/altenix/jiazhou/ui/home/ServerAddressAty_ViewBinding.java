/*
 * Binds the views of ServerAddressAty's layout to its fields and sends taps on the submit button
 * to btnClick; unbind undoes both. findRequiredView and findRequiredViewAsType throw if an id is
 * missing from the layout, and the quoted text names the field in that error.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class ServerAddressAty_ViewBinding<T extends ServerAddressAty> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the submit view.
   */
  private View view2131297205;

  public ServerAddressAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.serve_address_submit, "field 'serveAddressSubmit' and method 'btnClick'");
    target.serveAddressSubmit = Utils.castView(view, R.id.serve_address_submit, "field 'serveAddressSubmit'", FButton.class);
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.serverName = Utils.findRequiredViewAsType(source, R.id.server_name, "field 'serverName'", EditText.class);
    target.serverPhone = Utils.findRequiredViewAsType(source, R.id.server_phone, "field 'serverPhone'", EditText.class);
    target.serverAddress = Utils.findRequiredViewAsType(source, R.id.server_address, "field 'serverAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.serveAddressSubmit = null;
    target.serverName = null;
    target.serverPhone = null;
    target.serverAddress = null;

    view2131297205.setOnClickListener(null);
    view2131297205 = null;

    this.target = null;
  }
}
