package com.altenix.jiazhou.ui.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.FButton;
import com.altenix.jiazhou.R;

/**
 * Binds the views of SettingAty in setting_aty, and sends their clicks to btnClick.
 */
public class SettingAty_ViewBinding<T extends SettingAty> implements Unbinder {
  protected T target;

  private View fbtnLogOutClickView;

  private View setingUpdataappClickView;

  private View tvAboutUsClickView;

  private View tvUserFeedbackClickView;

  private View relatlyChooseHeClickView;

  private View relatlyClearCacheClickView;

  private View llDeleteAccountClickView;

  public SettingAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fbtn_log_out, "field 'fbtnLogOut' and method 'btnClick'");
    target.fbtnLogOut = Utils.castView(view, R.id.fbtn_log_out, "field 'fbtnLogOut'", FButton.class);
    fbtnLogOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seting_updataapp, "field 'setingUpdataapp' and method 'btnClick'");
    target.setingUpdataapp = Utils.castView(view, R.id.seting_updataapp, "field 'setingUpdataapp'", TextView.class);
    setingUpdataappClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'btnClick'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    tvAboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The feedback entry: nothing else opens UserFeedbackAty.
    view = Utils.findRequiredView(source, R.id.tv_user_feedback, "method 'btnClick'");
    tvUserFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvMineHe = Utils.findRequiredViewAsType(source, R.id.tv_mine_he, "field 'tvMineHe'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatly_choose_he, "field 'relatlyChooseHe' and method 'btnClick'");
    target.relatlyChooseHe = Utils.castView(view, R.id.relatly_choose_he, "field 'relatlyChooseHe'", RelativeLayout.class);
    relatlyChooseHeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    relatlyClearCacheClickView = Utils.findRequiredView(source, R.id.relatly_clear_cache, "method 'btnClick'");
    relatlyClearCacheClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    llDeleteAccountClickView = Utils.findRequiredView(source, R.id.ll_delete_account, "method 'btnClick'");
    llDeleteAccountClickView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.fbtnLogOut = null;
    target.setingUpdataapp = null;
    target.tvAboutUs = null;
    target.tvMineHe = null;
    target.tvCache = null;
    target.relatlyChooseHe = null;

    fbtnLogOutClickView.setOnClickListener(null);
    fbtnLogOutClickView = null;
    setingUpdataappClickView.setOnClickListener(null);
    setingUpdataappClickView = null;
    tvAboutUsClickView.setOnClickListener(null);
    tvAboutUsClickView = null;
    tvUserFeedbackClickView.setOnClickListener(null);
    tvUserFeedbackClickView = null;
    relatlyChooseHeClickView.setOnClickListener(null);
    relatlyChooseHeClickView = null;
    relatlyClearCacheClickView.setOnClickListener(null);
    relatlyClearCacheClickView = null;
    llDeleteAccountClickView.setOnClickListener(null);
    llDeleteAccountClickView = null;

    this.target = null;
  }
}
