package com.altenix.jiazhou.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.altenix.jiazhou.R;

/**
 * Binds the views of ModifyPayPwdThreeAty in mine_set_paypwd_two_aty.
 */
public class ModifyPayPwdThreeAty_ViewBinding<T extends ModifyPayPwdThreeAty> implements Unbinder {
  protected T target;

  private View viewConfirm;

  public ModifyPayPwdThreeAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.pswView = Utils.findRequiredViewAsType(source, R.id.psw_view, "field 'pswView'", GridPasswordView.class);
    // The confirm button sends the typed password on; nothing else reaches btnClick.
    viewConfirm = Utils.findRequiredView(source, R.id.fbtn_confirm, "method 'btnClick'");
    viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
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

    target.pswView = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    this.target = null;
  }
}
