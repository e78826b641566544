package com.altenix.jiazhou.ui.publicity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of ServicePromiseAty in service_promise_aty.
 */
public class ServicePromiseAty_ViewBinding<T extends ServicePromiseAty> implements Unbinder {
  protected T target;

  public ServicePromiseAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.nameTitleTv = Utils.findRequiredViewAsType(source, R.id.name_title_tv, "field 'nameTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.webView = null;
    target.nameTitleTv = null;

    this.target = null;
  }
}
