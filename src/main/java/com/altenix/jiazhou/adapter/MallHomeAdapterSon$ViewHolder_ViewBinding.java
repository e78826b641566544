/*
 * Connects the eight view fields of MallHomeAdapterSon.ViewHolder to views of an inflated row and
 * clears them again later. The constructor runs when the holder calls ButterKnife.bind, and it
 * looks up each field by resource id under source and casts it. unbind nulls the same fields and
 * drops the target, so each binding can be unbound only once.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class MallHomeAdapterSon$ViewHolder_ViewBinding<T extends MallHomeAdapterSon.ViewHolder> implements Unbinder {
  protected T target;

  public MallHomeAdapterSon$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the row layout or its view has
    // another type. The quoted field name goes into that error.
    target.itemMallHomeItemImg = Utils.findRequiredViewAsType(source, R.id.item_mall_home_item_img, "field 'itemMallHomeItemImg'", ImageView.class);
    target.itemMallHomeItemTitle = Utils.findRequiredViewAsType(source, R.id.item_mall_home_item_title, "field 'itemMallHomeItemTitle'", TextView.class);
    target.itemMallHomeItemPrice = Utils.findRequiredViewAsType(source, R.id.item_mall_home_item_price, "field 'itemMallHomeItemPrice'", TextView.class);
    target.itemMallHomeItemOldprice = Utils.findRequiredViewAsType(source, R.id.item_mall_home_item_oldprice, "field 'itemMallHomeItemOldprice'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.item_mall_home_tv_sold, "field 'tvSold'", TextView.class);
    target.itemMallHomeItemAddcar = Utils.findRequiredViewAsType(source, R.id.item_mall_home_item_addcar, "field 'itemMallHomeItemAddcar'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMallHomeItemImg = null;
    target.itemMallHomeItemTitle = null;
    target.itemMallHomeItemPrice = null;
    target.itemMallHomeItemOldprice = null;
    target.tvSold = null;
    target.itemMallHomeItemAddcar = null;
    target.viewLine = null;
    target.tvScore = null;

    this.target = null;
  }
}
