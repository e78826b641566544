package com.altenix.jiazhou.ui.home.housekeeping;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.FButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;

/**
 * Binds the views of HousekeepingDetailsAty in housekeeping_server_details_aty, and sends their clicks to btnClick.
 */
public class HousekeepingDetailsAty_ViewBinding<T extends HousekeepingDetailsAty> implements Unbinder {
  protected T target;

  private View fbtnConfirmClickView;

  public HousekeepingDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgvImgs = Utils.findRequiredViewAsType(source, R.id.imgv_imgs, "field 'imgvImgs'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYyyl = Utils.findRequiredViewAsType(source, R.id.tv_yyyl, "field 'tvYyyl'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'btnClick'");
    target.fbtnConfirm = Utils.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'", FButton.class);
    fbtnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.housekeepingServerDetailsAty = Utils.findRequiredViewAsType(source, R.id.housekeeping_server_details_aty, "field 'housekeepingServerDetailsAty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgvImgs = null;
    target.tvTitle = null;
    target.tvYyyl = null;
    target.webview = null;
    target.fbtnConfirm = null;
    target.housekeepingServerDetailsAty = null;

    fbtnConfirmClickView.setOnClickListener(null);
    fbtnConfirmClickView = null;

    this.target = null;
  }
}
