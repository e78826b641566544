/*
 * Connects a ShoppingCarAdapter.ViewHolder to the views of one cart row. The constructor looks up
 * eight child views of the given source view by id and stores them in the holder's fields. unbind
 * clears those fields again. Because the binding keeps the holder in target between the two calls,
 * unbind has to follow construction and can succeed only once.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class ShoppingCarAdapter$ViewHolder_ViewBinding<T extends ShoppingCarAdapter.ViewHolder> implements
	Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind is detected and
   * rejected.
   */
  protected T target;

  public ShoppingCarAdapter$ViewHolder_ViewBinding(T target, View source) {
	this.target = target;

	// Each lookup finds the view by id inside source and casts it to the given class. The quoted
	// field name is only used to describe a missing or mistyped view in the failure the lookup
	// raises.
	target.itemShoppingCheese = Utils.findRequiredViewAsType(source, R.id
		.item_shopping_cheese, "field 'itemShoppingCheese'", ImageView.class);
	target.itemShoppingHeadimg = Utils.findRequiredViewAsType(source, R.id
		.item_shopping_headimg, "field 'itemShoppingHeadimg'", ImageView.class);
	target.itemShoppingTitle = Utils.findRequiredViewAsType(source, R.id.item_shopping_title,
		"field 'itemShoppingTitle'", TextView.class);
	target.itemShoppingPrice = Utils.findRequiredViewAsType(source, R.id.item_shopping_price,
		"field 'itemShoppingPrice'", TextView.class);
	target.itemShoppingNuberLine = Utils.findRequiredViewAsType(source, R.id
		.item_shopping_nuber_line, "field 'itemShoppingNuberLine'", LinearLayout.class);
	target.imgvJian = Utils.findRequiredViewAsType(source, R.id.imgv_cart_jian,
		"field 'imgvJian'", ImageView.class);
	target.imgvAdd = Utils.findRequiredViewAsType(source, R.id.imgv_cart_add, "field 'imgvAdd'",
		ImageView.class);
	target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvNum'",
		TextView.class);
  }

  @Override
  public void unbind() {
	T target = this.target;
	if (target == null) throw new IllegalStateException("Bindings already cleared.");

	// Nulling every field drops the holder's references to the row's views, so they are not kept
	// alive through the holder after unbinding.
	target.itemShoppingCheese = null;
	target.itemShoppingHeadimg = null;
	target.itemShoppingTitle = null;
	target.itemShoppingPrice = null;
	target.itemShoppingNuberLine = null;
	target.imgvJian = null;
	target.imgvAdd = null;
	target.tvNum = null;

	this.target = null;
  }
}
