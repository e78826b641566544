/*
 * Wires the fields of NewMallFgt.ViewHolder to views of the mall header layout and clears them on
 * unbind(), following the Butter Knife generated-binding form. NewMallFgt builds a ViewHolder over
 * its inflated header, and the holder's ButterKnife.bind call reaches this constructor.
 */
package com.altenix.jiazhou.ui.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;

public class NewMallFgt$ViewHolder_ViewBinding<T extends NewMallFgt.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every id must be present under source with the requested type. Otherwise the Utils helper
   * throws, and the ViewHolder constructor in NewMallFgt fails with it.
   */
  public NewMallFgt$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mallConvenientBanner = Utils.findRequiredViewAsType(source, R.id.mall_convenientBanner, "field 'mallConvenientBanner'", ConvenientBanner.class);
    target.imgv1 = Utils.findRequiredViewAsType(source, R.id.imgv_1, "field 'imgv1'", SimpleDraweeView.class);
    target.imgv2 = Utils.findRequiredViewAsType(source, R.id.imgv_2, "field 'imgv2'", SimpleDraweeView.class);
    target.imgv3 = Utils.findRequiredViewAsType(source, R.id.imgv_3, "field 'imgv3'", SimpleDraweeView.class);
    target.imgv4 = Utils.findRequiredViewAsType(source, R.id.imgv_4, "field 'imgv4'", SimpleDraweeView.class);
    target.imgv5 = Utils.findRequiredViewAsType(source, R.id.imgv_5, "field 'imgv5'", SimpleDraweeView.class);
    target.imgv6 = Utils.findRequiredViewAsType(source, R.id.imgv_6, "field 'imgv6'", SimpleDraweeView.class);
    target.imgv7 = Utils.findRequiredViewAsType(source, R.id.imgv_7, "field 'imgv7'", SimpleDraweeView.class);
    target.tvAllClass = Utils.findRequiredViewAsType(source, R.id.tv_all_class, "field 'tvAllClass'", TextView.class);
    target.tvAllGood = Utils.findRequiredViewAsType(source, R.id.tv_all_good, "field 'tvAllGood'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind(); after the first call target is null and every field has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mallConvenientBanner = null;
    target.imgv1 = null;
    target.imgv2 = null;
    target.imgv3 = null;
    target.imgv4 = null;
    target.imgv5 = null;
    target.imgv6 = null;
    target.imgv7 = null;
    target.tvAllClass = null;
    target.tvAllGood = null;

    this.target = null;
  }
}
