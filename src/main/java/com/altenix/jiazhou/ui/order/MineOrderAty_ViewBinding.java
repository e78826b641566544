package com.altenix.jiazhou.ui.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of MineOrderAty in mine_order_aty.
 */
public class MineOrderAty_ViewBinding<T extends MineOrderAty> implements Unbinder {
  protected T target;

  public MineOrderAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.radiogroupOrder = Utils.findRequiredViewAsType(source, R.id.radiogroup_order, "field 'radiogroupOrder'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.linerlyLine = Utils.findRequiredViewAsType(source, R.id.linerly_line, "field 'linerlyLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radiogroupOrder = null;
    target.viewpager = null;
    target.linerlyLine = null;

    this.target = null;
  }
}
