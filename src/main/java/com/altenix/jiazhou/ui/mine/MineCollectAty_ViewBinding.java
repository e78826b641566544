/*
 * Binds MineCollectAty's view fields from the inflated layout and clears them again on unbind. The
 * constructor looks each view up by id and expected type and stores it directly into the
 * activity's fields; unbind nulls those fields and drops the target, so a second unbind throws.
 */
package com.altenix.jiazhou.ui.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class MineCollectAty_ViewBinding<T extends MineCollectAty> implements Unbinder {
  protected T target;

  public MineCollectAty_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type.
    target.radobtnGoods = Utils.findRequiredViewAsType(source, R.id.radobtn_goods, "field 'radobtnGoods'", RadioButton.class);
    target.radobtnHouse = Utils.findRequiredViewAsType(source, R.id.radobtn_house, "field 'radobtnHouse'", RadioButton.class);
    target.radiogroupOrder = Utils.findRequiredViewAsType(source, R.id.radiogroup_order, "field 'radiogroupOrder'", RadioGroup.class);
    target.linerlyLine = Utils.findRequiredViewAsType(source, R.id.linerly_line, "field 'linerlyLine'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check stops a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radobtnGoods = null;
    target.radobtnHouse = null;
    target.radiogroupOrder = null;
    target.linerlyLine = null;
    target.viewpager = null;

    this.target = null;
  }
}
