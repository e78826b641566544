/*
 * Binds MallFgt's list and its two icon views, and routes taps on either icon to the fragment's
 * btnClick. Each icon gets a DebouncingOnClickListener, which drops taps that come in quick
 * succession. The icon views are kept in fields so that unbind can remove those listeners before
 * it clears the target, and a second unbind throws.
 */
package com.altenix.jiazhou.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class MallFgt_ViewBinding<T extends MallFgt> implements Unbinder {
  protected T target;

  /**
   * Cart icon view, kept only so unbind can detach its listener.
   */
  private View view2131296899;

  /**
   * Category icon view, kept for the same reason.
   */
  private View view2131296898;

  public MallFgt_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mallHomeListview = Utils.findRequiredViewAsType(source, R.id.mall_home_listview, "field 'mallHomeListview'", ListView.class);
    // Each icon is found once as a View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.mall_home_goodscar, "field 'mallHomeGoodscar' and method 'btnClick'");
    target.mallHomeGoodscar = Utils.castView(view, R.id.mall_home_goodscar, "field 'mallHomeGoodscar'", ImageView.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_home_class, "field 'mallHomeClass' and method 'btnClick'");
    target.mallHomeClass = Utils.castView(view, R.id.mall_home_class, "field 'mallHomeClass'", ImageView.class);
    view2131296898 = view;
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

    target.mallHomeListview = null;
    target.mallHomeGoodscar = null;
    target.mallHomeClass = null;

    // Listeners are removed before the references are dropped, so a tap can no longer reach the
    // cleared fragment.
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;

    this.target = null;
  }
}
