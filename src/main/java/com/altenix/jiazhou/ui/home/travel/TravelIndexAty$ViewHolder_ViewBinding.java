/*
 * Binds the travel home header's banner and four category images onto a TravelIndexAty.ViewHolder,
 * and clears them again on unbind.
 */
package com.altenix.jiazhou.ui.home.travel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;

public class TravelIndexAty$ViewHolder_ViewBinding<T extends TravelIndexAty.ViewHolder> implements Unbinder {
  protected T target;

  public TravelIndexAty$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the header layout or the view is not of the
    // given type, and the message names the field.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.imgvTracel1 = Utils.findRequiredViewAsType(source, R.id.imgv_tracel_1, "field 'imgvTracel1'", SimpleDraweeView.class);
    target.imgvTracel2 = Utils.findRequiredViewAsType(source, R.id.imgv_tracel_2, "field 'imgvTracel2'", SimpleDraweeView.class);
    target.imgvTracel3 = Utils.findRequiredViewAsType(source, R.id.imgv_tracel_3, "field 'imgvTracel3'", SimpleDraweeView.class);
    target.imgvTracel4 = Utils.findRequiredViewAsType(source, R.id.imgv_tracel_4, "field 'imgvTracel4'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.imgvTracel1 = null;
    target.imgvTracel2 = null;
    target.imgvTracel3 = null;
    target.imgvTracel4 = null;

    this.target = null;
  }
}
