/*
 * Butter Knife view binding for ModifyBindPhoneAty. The constructor stores the service-phone
 * TextView in the target's field and sends clicks on the old-phone yes and no views to
 * target.btnClick through debouncing listeners. unbind detaches those listeners, clears the field
 * and drops the target, so it can run only once.
 */
package com.altenix.jiazhou.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class ModifyBindPhoneAty_ViewBinding<T extends ModifyBindPhoneAty> implements Unbinder {
  protected T target;

  private View view2131297246;

  private View view2131297245;

  public ModifyBindPhoneAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    // Both views call the same btnClick, so the activity has to tell them apart by the clicked
    // view's id.
    view2131297246 = Utils.findRequiredView(source, R.id.tv_old_phone_yes, "method 'btnClick'");
    view2131297246.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view2131297245 = Utils.findRequiredView(source, R.id.tv_old_phone_no, "method 'btnClick'");
    view2131297245.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvServicePhone = null;

    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;

    this.target = null;
  }
}
