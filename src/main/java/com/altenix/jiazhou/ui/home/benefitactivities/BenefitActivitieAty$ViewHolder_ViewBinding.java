/*
 * Binds the eleven views of the BenefitActivitieAty list header into the fields of its ViewHolder.
 * It sets no click listeners; the activity attaches those itself in setHeaderListener. The
 * constructor must be given the inflated header view, and unbind clears every field and then the
 * target.
 */
package com.altenix.jiazhou.ui.home.benefitactivities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;
import com.altenix.jiazhou.view.MarqueeTextView;
import com.altenix.jiazhou.view.MyProgressBar;

public class BenefitActivitieAty$ViewHolder_ViewBinding<T extends BenefitActivitieAty.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if source has no view with that id or if the view is not of the given
   * class; the quoted text names the field in that error.
   */
  public BenefitActivitieAty$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgvBanner = Utils.findRequiredViewAsType(source, R.id.imgv_banner, "field 'imgvBanner'", SimpleDraweeView.class);
    target.tvActivitieExplain = Utils.findRequiredViewAsType(source, R.id.tv_activitie_explain, "field 'tvActivitieExplain'", MarqueeTextView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
    target.fbtnPartIn = Utils.findRequiredViewAsType(source, R.id.fbtn_part_in, "field 'fbtnPartIn'", FButton.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", MyProgressBar.class);
    target.tvMineStep = Utils.findRequiredViewAsType(source, R.id.tv_mine_step, "field 'tvMineStep'", TextView.class);
    target.tvMineRank = Utils.findRequiredViewAsType(source, R.id.tv_mine_rank, "field 'tvMineRank'", TextView.class);
    target.tvNeedDistance = Utils.findRequiredViewAsType(source, R.id.tv_need_distance, "field 'tvNeedDistance'", TextView.class);
    target.linerlyPart = Utils.findRequiredViewAsType(source, R.id.linerly_part, "field 'linerlyPart'", LinearLayout.class);
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tvInputNumber'", TextView.class);
    target.linerlyAll = Utils.findRequiredViewAsType(source, R.id.linerly_all, "field 'linerlyAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so calling it again raises IllegalStateException
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgvBanner = null;
    target.tvActivitieExplain = null;
    target.tvOverTime = null;
    target.fbtnPartIn = null;
    target.progress = null;
    target.tvMineStep = null;
    target.tvMineRank = null;
    target.tvNeedDistance = null;
    target.linerlyPart = null;
    target.tvInputNumber = null;
    target.linerlyAll = null;

    // The reference is dropped last so that the guard above can detect a repeated unbind.
    this.target = null;
  }
}
