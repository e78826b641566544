package com.altenix.jiazhou.ui.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of MineActionAty in mine_action_aty.
 */
public class MineActionAty_ViewBinding<T extends MineActionAty> implements Unbinder {
  protected T target;

  public MineActionAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.linerlyLine = Utils.findRequiredViewAsType(source, R.id.mine_fabu, "field 'linerlyLine'", LinearLayout.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.radobtnFabu = Utils.findRequiredViewAsType(source, R.id.radobtn_fabu, "field 'radobtnFabu'", RadioButton.class);
    target.radobtnCollect = Utils.findRequiredViewAsType(source, R.id.radobtn_collect, "field 'radobtnCollect'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.linerlyLine = null;
    target.radiogroup = null;
    target.radobtnFabu = null;
    target.radobtnCollect = null;

    this.target = null;
  }
}
