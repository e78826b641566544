/*
 * Binds tvHint in RegistThreeAty and gives the skip and bind-estate views debouncing listeners
 * that call btnClick. The constructor does this wiring, and unbind undoes it. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class RegistThreeAty_ViewBinding<T extends RegistThreeAty> implements Unbinder {
  protected T target;

  private View view2131297626;

  private View view2131297401;

  public RegistThreeAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // This view has no field in the activity, only a click handler, so the only reference kept is
    // the view itself, stored here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'btnClick'");
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_xiaoqu, "method 'btnClick'");
    view2131297401 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // tvHint is the only target field set here, so it is the only one cleared.
    target.tvHint = null;

    // Both listeners are removed before the target is dropped, which cuts every link from the
    // views back to the activity.
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297401.setOnClickListener(null);
    view2131297401 = null;

    this.target = null;
  }
}
