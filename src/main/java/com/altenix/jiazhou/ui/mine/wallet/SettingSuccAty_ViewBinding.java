package com.altenix.jiazhou.ui.mine.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of SettingSuccAty in setting_succ_aty, and sends their clicks to btnClick.
 */
public class SettingSuccAty_ViewBinding<T extends SettingSuccAty> implements Unbinder {
  protected T target;

  private View tvSuccessClickView;

  private View tvDetailsClickView;

  public SettingSuccAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.settingSuccAty = Utils.findRequiredViewAsType(source, R.id.setting_succ_aty, "field 'settingSuccAty'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvSuccessClickView = Utils.findRequiredView(source, R.id.tv_success, "method 'btnClick'");
    tvSuccessClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    tvDetailsClickView = Utils.findRequiredView(source, R.id.tv_details, "method 'btnClick'");
    tvDetailsClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.settingSuccAty = null;
    target.tvTitle = null;

    tvSuccessClickView.setOnClickListener(null);
    tvSuccessClickView = null;
    tvDetailsClickView.setOnClickListener(null);
    tvDetailsClickView = null;

    this.target = null;
  }
}
