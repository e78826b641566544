package com.altenix.jiazhou.ui.home.benefitactivities;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of BenefitActivitieAty in benefit_activitie_aty.
 */
public class BenefitActivitieAty_ViewBinding<T extends BenefitActivitieAty> implements Unbinder {
  protected T target;

  public BenefitActivitieAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    this.target = null;
  }
}
