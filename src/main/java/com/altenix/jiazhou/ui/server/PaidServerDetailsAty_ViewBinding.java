package com.altenix.jiazhou.ui.server;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.FButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;

/**
 * Binds the views of PaidServerDetailsAty in paid_server_details_aty, and sends their clicks to btnClick.
 */
public class PaidServerDetailsAty_ViewBinding<T extends PaidServerDetailsAty> implements Unbinder {
  protected T target;

  private View fbtnYuyueClickView;

  public PaidServerDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHp = Utils.findRequiredViewAsType(source, R.id.tv_hp, "field 'tvHp'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyS = Utils.findRequiredViewAsType(source, R.id.tv_money_s, "field 'tvMoneyS'", TextView.class);
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fbtn_yuyue, "field 'fbtnYuyue' and method 'btnClick'");
    target.fbtnYuyue = Utils.castView(view, R.id.fbtn_yuyue, "field 'fbtnYuyue'", FButton.class);
    fbtnYuyueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvHp = null;
    target.tvMoney = null;
    target.tvMoneyS = null;
    target.tvYs = null;
    target.recyclerView = null;
    target.fbtnYuyue = null;
    target.webView = null;
    target.tvRemark = null;

    fbtnYuyueClickView.setOnClickListener(null);
    fbtnYuyueClickView = null;

    this.target = null;
  }
}
