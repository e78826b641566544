/*
 * Looks up the two option rows by id, stores them in the activity and routes clicks on both to
 * btnClick through debouncing listeners. unbind nulls both fields, detaches both listeners and
 * clears target, so calling it twice throws IllegalStateException.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class KaimenSettingAty_ViewBinding<T extends KaimenSettingAty> implements Unbinder {
  protected T target;

  /**
   * These fields keep the clickable views so that unbind can still detach their listeners after
   * the activity's fields are cleared.
   */
  private View view2131296802;

  private View view2131296846;

  public KaimenSettingAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linerly_bluetooth, "field 'linerlyBluetooth' and method 'btnClick'");
    // castView checks that the view found above is a LinearLayout and otherwise fails with the
    // given description.
    target.linerlyBluetooth = Utils.castView(view, R.id.linerly_bluetooth, "field 'linerlyBluetooth'", LinearLayout.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linerly_wifi, "field 'linerlyWifi' and method 'btnClick'");
    target.linerlyWifi = Utils.castView(view, R.id.linerly_wifi, "field 'linerlyWifi'", LinearLayout.class);
    view2131296846 = view;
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

    target.linerlyBluetooth = null;
    target.linerlyWifi = null;

    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;

    this.target = null;
  }
}
