/*
 * Connects SeekHelpAty to its layout: it finds the house text, chooser row, description box and
 * help image by ID and stores them in the activity's fields. Clicks on the chooser row, the help
 * image and the back icon all go to the activity's btnClick through debouncing listeners. unbind
 * nulls the fields and detaches those three listeners.
 */
package com.altenix.jiazhou.ui.door;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class SeekHelpAty_ViewBinding<T extends SeekHelpAty> implements Unbinder {
  protected T target;

  /**
   * Clickable views kept here so unbind can clear their listeners; the back icon has no field on
   * the activity.
   */
  private View llChooseHouseView;

  private View ivHelpView;

  private View ivBackView;

  public SeekHelpAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_house, "field 'llChooseHouse' and method 'btnClick'");
    target.llChooseHouse = Utils.castView(view, R.id.ll_choose_house, "field 'llChooseHouse'", LinearLayout.class);
    llChooseHouseView = view;
    // The debounced listener ignores taps that come very close together, so one tap on help sends
    // only one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'btnClick'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The back icon is bound only for its click handler, so the lookup message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'btnClick'");
    ivBackView = view;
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
    // Fails on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouse = null;
    target.llChooseHouse = null;
    target.etContent = null;
    target.ivHelp = null;

    // Removing the listeners stops these views from holding the activity and calling btnClick
    // after unbind.
    llChooseHouseView.setOnClickListener(null);
    llChooseHouseView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
