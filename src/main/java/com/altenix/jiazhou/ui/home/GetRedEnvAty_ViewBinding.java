package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of GetRedEnvAty in get_redenv_aty, and sends their clicks to btnClick.
 */
public class GetRedEnvAty_ViewBinding<T extends GetRedEnvAty> implements Unbinder {
  protected T target;

  private View linerlySuccessClickView;

  private View fbtnGetClickView;

  public GetRedEnvAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linerly_success, "field 'linerlySuccess' and method 'btnClick'");
    target.linerlySuccess = Utils.castView(view, R.id.linerly_success, "field 'linerlySuccess'", LinearLayout.class);
    linerlySuccessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    fbtnGetClickView = Utils.findRequiredView(source, R.id.fbtn_get, "method 'btnClick'");
    fbtnGetClickView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.linerlySuccess = null;

    linerlySuccessClickView.setOnClickListener(null);
    linerlySuccessClickView = null;
    fbtnGetClickView.setOnClickListener(null);
    fbtnGetClickView = null;

    this.target = null;
  }
}
