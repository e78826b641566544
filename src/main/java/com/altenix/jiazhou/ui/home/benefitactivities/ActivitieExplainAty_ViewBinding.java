package com.altenix.jiazhou.ui.home.benefitactivities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of ActivitieExplainAty in webview_layout.
 */
public class ActivitieExplainAty_ViewBinding<T extends ActivitieExplainAty> implements Unbinder {
  protected T target;

  public ActivitieExplainAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;

    this.target = null;
  }
}
