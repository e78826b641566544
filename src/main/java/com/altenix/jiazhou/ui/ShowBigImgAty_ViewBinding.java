package com.altenix.jiazhou.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;

/**
 * Binds the views of ShowBigImgAty in show_big_img_aty, and sends their clicks to btnClick.
 */
public class ShowBigImgAty_ViewBinding<T extends ShowBigImgAty> implements Unbinder {
  protected T target;

  private View imgvBigClickView;

  public ShowBigImgAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgv_big, "field 'imgvBig' and method 'btnClick'");
    target.imgvBig = Utils.castView(view, R.id.imgv_big, "field 'imgvBig'", SimpleDraweeView.class);
    imgvBigClickView = view;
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

    target.imgvBig = null;

    imgvBigClickView.setOnClickListener(null);
    imgvBigClickView = null;

    this.target = null;
  }
}
