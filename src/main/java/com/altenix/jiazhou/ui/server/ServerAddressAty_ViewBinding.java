package com.altenix.jiazhou.ui.server;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of ServerAddressAty in server_address_aty, and sends their clicks to btnClick.
 */
public class ServerAddressAty_ViewBinding<T extends ServerAddressAty> implements Unbinder {
  protected T target;

  private View llOptionClickView;

  public ServerAddressAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_option, "field 'llOption' and method 'btnClick'");
    target.llOption = Utils.castView(view, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    llOptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etPhone = null;
    target.llOption = null;
    target.tvOption = null;
    target.etContent = null;

    llOptionClickView.setOnClickListener(null);
    llOptionClickView = null;

    this.target = null;
  }
}
