package com.altenix.jiazhou.ui.mine.wallet;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of MineCoreAty in mine_core_aty, and sends their clicks to btnClick.
 */
public class MineCoreAty_ViewBinding<T extends MineCoreAty> implements Unbinder {
  protected T target;

  private View tvCoreMingxiClickView;

  private View tvCoreExchangeClickView;

  public MineCoreAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvCoreNum = Utils.findRequiredViewAsType(source, R.id.tv_core_num, "field 'tvCoreNum'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.coreMingxi = Utils.findRequiredViewAsType(source, R.id.core_mingxi, "field 'coreMingxi'", TextView.class);
    tvCoreMingxiClickView = Utils.findRequiredView(source, R.id.tv_core_mingxi, "method 'btnClick'");
    tvCoreMingxiClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    tvCoreExchangeClickView = Utils.findRequiredView(source, R.id.tv_core_exchange, "method 'btnClick'");
    tvCoreExchangeClickView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.tvCoreNum = null;
    target.webView = null;
    target.coreMingxi = null;

    tvCoreMingxiClickView.setOnClickListener(null);
    tvCoreMingxiClickView = null;
    tvCoreExchangeClickView.setOnClickListener(null);
    tvCoreExchangeClickView = null;

    this.target = null;
  }
}
