package com.altenix.jiazhou.ui.home.travel;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.FButton;
import com.altenix.jiazhou.R;

/**
 * Binds the views of TravelDetailsAty in travel_details_aty, and sends their clicks to btnClick.
 */
public class TravelDetailsAty_ViewBinding<T extends TravelDetailsAty> implements Unbinder {
  protected T target;

  private View fbtnCommitClickView;

  public TravelDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit' and method 'btnClick'");
    target.fbtnCommit = Utils.castView(view, R.id.fbtn_commit, "field 'fbtnCommit'", FButton.class);
    fbtnCommitClickView = view;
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

    target.webView = null;
    target.fbtnCommit = null;

    fbtnCommitClickView.setOnClickListener(null);
    fbtnCommitClickView = null;

    this.target = null;
  }
}
