package com.altenix.jiazhou.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of MainAty in main_aty.
 */
public class MainAty_ViewBinding<T extends MainAty> implements Unbinder {
  protected T target;

  public MainAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.mainRadiogroup = Utils.findRequiredViewAsType(source, R.id.main_radiogroup, "field 'mainRadiogroup'", RadioGroup.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.radobtnHome = Utils.findRequiredViewAsType(source, R.id.radobtn_home, "field 'radobtnHome'", RadioButton.class);
    target.radobtnLife = Utils.findRequiredViewAsType(source, R.id.radobtn_life, "field 'radobtnLife'", RadioButton.class);
    target.radobtnHouse = Utils.findRequiredViewAsType(source, R.id.radobtn_house, "field 'radobtnHouse'", RadioButton.class);
    target.radobtnMine = Utils.findRequiredViewAsType(source, R.id.radobtn_mine, "field 'radobtnMine'", RadioButton.class);
    target.radobtnOpenDoor = Utils.findRequiredViewAsType(source, R.id.radobtn_open_door, "field 'radobtnOpenDoor'", RadioButton.class);
    target.tvOpenDoor = Utils.findRequiredViewAsType(source, R.id.tv_open_door, "field 'tvOpenDoor'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainRadiogroup = null;
    target.frameContent = null;
    target.radobtnHome = null;
    target.radobtnLife = null;
    target.radobtnHouse = null;
    target.radobtnMine = null;
    target.radobtnOpenDoor = null;
    target.tvOpenDoor = null;

    this.target = null;
  }
}
