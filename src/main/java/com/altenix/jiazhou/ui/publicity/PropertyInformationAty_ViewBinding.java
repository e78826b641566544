/*
 * Binds PropertyInformationAty's view fields by resource id and sends clicks on the licence image
 * to its onViewClicked. The constructor looks up each view in source; a view that is missing or of
 * the wrong type makes the lookup fail. unbind nulls the fields, removes the click listener and
 * can succeed only once.
 */
package com.altenix.jiazhou.ui.publicity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class PropertyInformationAty_ViewBinding<T extends PropertyInformationAty> implements Unbinder {
  protected T target;

  private View licenseIvView;

  public PropertyInformationAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.license_iv, "field 'licenseIv' and method 'onViewClicked'");
    target.licenseIv = Utils.castView(view, R.id.license_iv, "field 'licenseIv'", ImageView.class);
    // The licence view is kept so unbind can remove its click listener.
    licenseIvView = view;
    // The debouncing listener ignores repeated clicks that come in quick succession before passing
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.communityIv = Utils.findRequiredViewAsType(source, R.id.community_iv, "field 'communityIv'", ImageView.class);
    target.communityNameTv = Utils.findRequiredViewAsType(source, R.id.community_name_tv, "field 'communityNameTv'", TextView.class);
    target.oneRv = Utils.findRequiredViewAsType(source, R.id.one_rv, "field 'oneRv'", RecyclerView.class);
    target.propertyIv = Utils.findRequiredViewAsType(source, R.id.property_iv, "field 'propertyIv'", ImageView.class);
    target.propertyNameTv = Utils.findRequiredViewAsType(source, R.id.property_name_tv, "field 'propertyNameTv'", TextView.class);
    target.twoRv = Utils.findRequiredViewAsType(source, R.id.two_rv, "field 'twoRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.licenseIv = null;
    target.communityIv = null;
    target.communityNameTv = null;
    target.oneRv = null;
    target.propertyIv = null;
    target.propertyNameTv = null;
    target.twoRv = null;

    licenseIvView.setOnClickListener(null);
    licenseIvView = null;

    this.target = null;
  }
}
