/*
 * Binds BasicMainAty's tab bar views from a root view into the activity's fields and forwards
 * clicks on the open-door, house and mine buttons to the activity's btnClick. unbind() nulls the
 * fields, removes those three listeners and clears target. The home and life buttons get no click
 * listener, so they react only through the RadioGroup's checked-change listener set in the
 * activity. Tapping one of the three clickable buttons therefore delivers both a click and a
 * checked change.
 */
package com.altenix.jiazhou.ui.basic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class BasicMainAty_ViewBinding<T extends BasicMainAty> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can detach the listener from the same view after target's field has been
   * nulled.
   */
  private View radobtnOpenDoorClickView;

  private View radobtnHouseClickView;

  private View radobtnMineClickView;

  /**
   * All lookups are required. A missing id or a wrong class makes the ButterKnife helper throw
   * IllegalStateException naming the field, leaving the fields bound earlier set.
   */
  public BasicMainAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mainRadiogroup = Utils.findRequiredViewAsType(source, R.id.main_radiogroup, "field 'mainRadiogroup'", RadioGroup.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.radobtnHome = Utils.findRequiredViewAsType(source, R.id.radobtn_home, "field 'radobtnHome'", RadioButton.class);
    target.radobtnLife = Utils.findRequiredViewAsType(source, R.id.radobtn_life, "field 'radobtnLife'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.radobtn_open_door, "field 'radobtnOpenDoor' and method 'btnClick'");
    target.radobtnOpenDoor = Utils.castView(view, R.id.radobtn_open_door, "field 'radobtnOpenDoor'", RadioButton.class);
    radobtnOpenDoorClickView = view;
    // Debounced: repeat clicks that arrive before the main loop re-enables clicking are dropped,
    // so btnClick runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radobtn_house, "field 'radobtnHouse' and method 'btnClick'");
    target.radobtnHouse = Utils.castView(view, R.id.radobtn_house, "field 'radobtnHouse'", RadioButton.class);
    radobtnHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radobtn_mine, "field 'radobtnMine' and method 'btnClick'");
    target.radobtnMine = Utils.castView(view, R.id.radobtn_mine, "field 'radobtnMine'", RadioButton.class);
    radobtnMineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvOpenDoor = Utils.findRequiredViewAsType(source, R.id.tv_open_door, "field 'tvOpenDoor'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which would otherwise throw NullPointerException on the
    // already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainRadiogroup = null;
    target.frameContent = null;
    target.radobtnHome = null;
    target.radobtnLife = null;
    target.radobtnOpenDoor = null;
    target.radobtnHouse = null;
    target.radobtnMine = null;
    target.tvOpenDoor = null;

    // Removing each listener releases the anonymous class holding target, so the views no longer
    // keep the activity reachable.
    radobtnOpenDoorClickView.setOnClickListener(null);
    radobtnOpenDoorClickView = null;
    radobtnHouseClickView.setOnClickListener(null);
    radobtnHouseClickView = null;
    radobtnMineClickView.setOnClickListener(null);
    radobtnMineClickView = null;

    this.target = null;
  }
}
