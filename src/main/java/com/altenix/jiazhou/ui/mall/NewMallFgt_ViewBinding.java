package com.altenix.jiazhou.ui.mall;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of NewMallFgt in mall_new_fgt, and sends their clicks to onViewClicked.
 */
public class NewMallFgt_ViewBinding<T extends NewMallFgt> implements Unbinder {
  protected T target;

  private View mallHomeGoodscarClickView;

  public NewMallFgt_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", TextView.class);
    mallHomeGoodscarClickView = Utils.findRequiredView(source, R.id.mall_home_goodscar, "method 'onViewClicked'");
    mallHomeGoodscarClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.tvEmptyView = null;

    mallHomeGoodscarClickView.setOnClickListener(null);
    mallHomeGoodscarClickView = null;

    this.target = null;
  }
}
