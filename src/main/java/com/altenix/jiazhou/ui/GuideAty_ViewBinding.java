package com.altenix.jiazhou.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.altenix.jiazhou.R;

/**
 * Binds the views of GuideAty in guide_aty.
 */
public class GuideAty_ViewBinding<T extends GuideAty> implements Unbinder {
  protected T target;

  public GuideAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;

    this.target = null;
  }
}
