/*
 * Looks up the R.id.zxing_order scanner view into HomeScanAty.mZxing, throwing if it is missing.
 * unbind clears that field and the target, so a second unbind throws IllegalStateException.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class HomeScanAty_ViewBinding<T extends HomeScanAty> implements Unbinder {
  protected T target;

  public HomeScanAty_ViewBinding(T target, View source) {
    this.target = target;

    target.mZxing = Utils.findRequiredViewAsType(source, R.id.zxing_order, "field 'mZxing'", ZXingScannerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mZxing = null;
    this.target = null;
  }
}
