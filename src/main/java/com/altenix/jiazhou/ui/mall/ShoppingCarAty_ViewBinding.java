package com.altenix.jiazhou.ui.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of ShoppingCarAty in shopping_car_aty, and sends their clicks to btnClick.
 */
public class ShoppingCarAty_ViewBinding<T extends ShoppingCarAty> implements Unbinder {
  protected T target;

  private View tvCartJiesuanClickView;

  public ShoppingCarAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.shoppingcarList = Utils.findRequiredViewAsType(source, R.id.shoppingcar_list, "field 'shoppingcarList'", ListView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    target.shoppingcarCheckbox = Utils.findRequiredViewAsType(source, R.id.shoppingcar_checkbox, "field 'shoppingcarCheckbox'", CheckBox.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cart_jiesuan, "field 'tvCartJiesuan' and method 'btnClick'");
    target.tvCartJiesuan = Utils.castView(view, R.id.tv_cart_jiesuan, "field 'tvCartJiesuan'", TextView.class);
    tvCartJiesuanClickView = view;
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

    target.shoppingcarList = null;
    target.tvEmptyView = null;
    target.shoppingcarCheckbox = null;
    target.tvAllPrice = null;
    target.tvCartJiesuan = null;

    tvCartJiesuanClickView.setOnClickListener(null);
    tvCartJiesuanClickView = null;

    this.target = null;
  }
}
