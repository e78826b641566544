package com.altenix.jiazhou.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.R;

/**
 * Binds the views of ForgetPayPwdOneAty in modified_logpwd_aty, and sends their clicks to btnClick.
 */
public class ForgetPayPwdOneAty_ViewBinding<T extends ForgetPayPwdOneAty> implements Unbinder {
  protected T target;

  private View tvGetVerifyClickView;

  private View fbtnNextClickView;

  public ForgetPayPwdOneAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editVerify = Utils.findRequiredViewAsType(source, R.id.edit_verify, "field 'editVerify'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'btnClick'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    tvGetVerifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    fbtnNextClickView = Utils.findRequiredView(source, R.id.fbtn_next, "method 'btnClick'");
    fbtnNextClickView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.tvPhone = null;
    target.editVerify = null;
    target.tvGetVerify = null;

    tvGetVerifyClickView.setOnClickListener(null);
    tvGetVerifyClickView = null;
    fbtnNextClickView.setOnClickListener(null);
    fbtnNextClickView = null;

    this.target = null;
  }
}
