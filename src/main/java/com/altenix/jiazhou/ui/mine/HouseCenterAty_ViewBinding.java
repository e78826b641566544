package com.altenix.jiazhou.ui.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of HouseCenterAty in mine_house_center_aty.
 */
public class HouseCenterAty_ViewBinding<T extends HouseCenterAty> implements Unbinder {
  protected T target;

  public HouseCenterAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.linerlyLine = Utils.findRequiredViewAsType(source, R.id.mine_fabu, "field 'linerlyLine'", LinearLayout.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.linerlyLine = null;
    target.radiogroup = null;

    this.target = null;
  }
}
