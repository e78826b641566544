package com.altenix.jiazhou.ui.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of EvaluationRecordAty in evaluation_record_aty.
 */
public class EvaluationRecordAty_ViewBinding<T extends EvaluationRecordAty> implements Unbinder {
  protected T target;

  public EvaluationRecordAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.evaluationRecordAty = Utils.findRequiredViewAsType(source, R.id.evaluation_record_aty, "field 'evaluationRecordAty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.evaluationRecordAty = null;

    this.target = null;
  }
}
