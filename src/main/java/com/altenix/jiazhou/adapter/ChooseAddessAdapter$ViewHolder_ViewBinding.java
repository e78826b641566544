/*
 * Finds the three views of an address-choice row in the inflated layout and assigns them to
 * ChooseAddessAdapter.ViewHolder fields. unbind clears those fields again.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class ChooseAddessAdapter$ViewHolder_ViewBinding<T extends ChooseAddessAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChooseAddessAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name appears in that error message.
    target.itemChooseImg = Utils.findRequiredViewAsType(source, R.id.item_choose_img, "field 'itemChooseImg'", ImageView.class);
    target.itemChooseAddess = Utils.findRequiredViewAsType(source, R.id.item_choose_addess, "field 'itemChooseAddess'", TextView.class);
    target.itemChooseGougou = Utils.findRequiredViewAsType(source, R.id.item_choose_gougou, "field 'itemChooseGougou'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once, because target is set to null below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemChooseImg = null;
    target.itemChooseAddess = null;
    target.itemChooseGougou = null;

    this.target = null;
  }
}
