package com.altenix.jiazhou.ui.publicity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of PublicOwnersCommitteeFgt in owners_committee_frg.
 */
public class PublicOwnersCommitteeFgt_ViewBinding<T extends PublicOwnersCommitteeFgt> implements Unbinder {
  protected T target;

  public PublicOwnersCommitteeFgt_ViewBinding(final T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
