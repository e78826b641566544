/*
 * Connects PropertyPayAty's annotated fields and click handler to the views of an inflated layout,
 * and undoes that connection later. The constructor looks up each required id in the source view,
 * casts it and stores it in the target. Two of those views also get a listener that forwards to
 * target.btnClick. unbind nulls every field, detaches both listeners and drops the target, so it
 * can run only once.
 */
package com.altenix.jiazhou.ui.home.livepayment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class PropertyPayAty_ViewBinding<T extends PropertyPayAty> implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared. A null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Stored separately because unbind needs these views to remove their listeners after the
   * target's fields are nulled.
   */
  private View tvSelectorView;

  private View tvLjjfView;

  public PropertyPayAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.wuyedaijiaofeiAllmoney = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_allmoney, "field 'wuyedaijiaofeiAllmoney'", TextView.class);
    target.wuyedaijiaofeiDanwei = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_danwei, "field 'wuyedaijiaofeiDanwei'", TextView.class);
    target.tvTitleFuming = Utils.findRequiredViewAsType(source, R.id.tv_title_fuming, "field 'tvTitleFuming'", TextView.class);
    target.wuyedaijiaofeiName = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_name, "field 'wuyedaijiaofeiName'", TextView.class);
    target.tvTitleZzxx = Utils.findRequiredViewAsType(source, R.id.tv_title_zzxx, "field 'tvTitleZzxx'", TextView.class);
    target.wuyedaijiaofeiAddress = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_address, "field 'wuyedaijiaofeiAddress'", TextView.class);
    target.tvTitleFwmj = Utils.findRequiredViewAsType(source, R.id.tv_title_fwmj, "field 'tvTitleFwmj'", TextView.class);
    target.wuyedaijiaofeiFwmj = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_fwmj, "field 'wuyedaijiaofeiFwmj'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.propertyPayAty = Utils.findRequiredViewAsType(source, R.id.property_pay_aty, "field 'propertyPayAty'", RelativeLayout.class);
    // The description string is the text used in the error raised when the id is absent from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.tv_selector, "field 'tvSelector' and method 'btnClick'");
    target.tvSelector = Utils.castView(view, R.id.tv_selector, "field 'tvSelector'", TextView.class);
    tvSelectorView = view;
    // The debounced listener collapses rapid repeated taps into a single btnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvTitleSfxj = Utils.findRequiredViewAsType(source, R.id.tv_title_sfxj, "field 'tvTitleSfxj'", TextView.class);
    target.wuyedaijiaofeiSfxj = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_sfxj, "field 'wuyedaijiaofeiSfxj'", TextView.class);
    target.tvTitleLjwyj = Utils.findRequiredViewAsType(source, R.id.tv_title_ljwyj, "field 'tvTitleLjwyj'", TextView.class);
    target.wuyedaijiaofeiLjwyj = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_ljwyj, "field 'wuyedaijiaofeiLjwyj'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The pay button has no field, only a click binding, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_ljjf, "method 'btnClick'");
    tvLjjfView = view;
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
    // A second call fails here instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wuyedaijiaofeiAllmoney = null;
    target.wuyedaijiaofeiDanwei = null;
    target.tvTitleFuming = null;
    target.wuyedaijiaofeiName = null;
    target.tvTitleZzxx = null;
    target.wuyedaijiaofeiAddress = null;
    target.tvTitleFwmj = null;
    target.wuyedaijiaofeiFwmj = null;
    target.recyclerView = null;
    target.propertyPayAty = null;
    target.tvSelector = null;
    target.tvTitleSfxj = null;
    target.wuyedaijiaofeiSfxj = null;
    target.tvTitleLjwyj = null;
    target.wuyedaijiaofeiLjwyj = null;
    target.tvPrice = null;

    // Removing the listeners stops the views from calling back into an activity whose bindings are
    // gone.
    tvSelectorView.setOnClickListener(null);
    tvSelectorView = null;
    tvLjjfView.setOnClickListener(null);
    tvLjjfView = null;

    this.target = null;
  }
}
