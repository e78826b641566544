/*
 * Binds the views of MineTrafficPermitAty when constructed and releases them in unbind. The
 * constructor looks up each required id in source and assigns seven activity fields. It then keeps
 * five views in private fields, each carrying a click listener. unbind works only once per
 * instance: it clears the activity fields and the listeners, then drops target, so a second call
 * throws.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.CenterTopTextView;

/**
 * Generated-style binder that looks up the views of MineTrafficPermitAty, assigns them to its
 * fields and routes taps on five views to btnClick. The view fields exist only so unbind can
 * detach those listeners.
 */
public class MineTrafficPermitAty_ViewBinding<T extends MineTrafficPermitAty> implements Unbinder {
  /**
   * Set by the constructor and nulled as the last step of unbind; a null value is how unbind
   * detects that it already ran.
   */
  protected T target;

  private View view2131297005;

  private View view2131297006;

  private View view2131297527;

  private View view2131297612;

  private View viewKaimenSetting;

  public MineTrafficPermitAty_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.simpleView = Utils.findRequiredViewAsType(source, R.id.simpleView, "field 'simpleView'", SimpleDraweeView.class);
    target.permitXiaoquName = Utils.findRequiredViewAsType(source, R.id.permit_xiaoqu_name, "field 'permitXiaoquName'", TextView.class);
    target.permitName = Utils.findRequiredViewAsType(source, R.id.permit_name, "field 'permitName'", TextView.class);
    target.permitHuhao = Utils.findRequiredViewAsType(source, R.id.permit_huhao, "field 'permitHuhao'", TextView.class);
    target.permitPhone = Utils.findRequiredViewAsType(source, R.id.permit_phone, "field 'permitPhone'", TextView.class);
    // The view is looked up once and then used twice: castView assigns it to the field, and the
    // same View keeps the listener so unbind can reach it.
    View view = Utils.findRequiredView(source, R.id.open_door, "field 'openDoor' and method 'btnClick'");
    target.openDoor = Utils.castView(view, R.id.open_door, "field 'openDoor'", CenterTopTextView.class);
    view2131297005 = view;
    // The debouncing listener drops a repeated tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listeners capture the constructor's final target parameter, not this.target, so
        // clearing the field in unbind does not stop them; only removing the listener does.
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openseting, "field 'openseting' and method 'btnClick'");
    target.openseting = Utils.castView(view, R.id.openseting, "field 'openseting'", CenterTopTextView.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // tv_more, tv_share and tv_kaimen_setting only get a click handler. The activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'btnClick'");
    view2131297527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'btnClick'");
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaimen_setting, "method 'btnClick'");
    viewKaimenSetting = view;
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
    // Guards against a second unbind, where the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.simpleView = null;
    target.permitXiaoquName = null;
    target.permitName = null;
    target.permitHuhao = null;
    target.permitPhone = null;
    target.openDoor = null;
    target.openseting = null;

    // The listener is detached before the reference is dropped; once the field is null the view
    // can no longer be reached to remove it.
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    viewKaimenSetting.setOnClickListener(null);
    viewKaimenSetting = null;

    // Cleared last, so the guard above fires only after every binding has been released.
    this.target = null;
  }
}
