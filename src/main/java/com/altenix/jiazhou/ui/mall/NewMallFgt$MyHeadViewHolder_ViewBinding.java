/*
 * Binds the fields of NewMallFgt.MyHeadViewHolder to views inside a given root view and releases
 * them again, in the form Butter Knife uses for generated bindings. The constructor resolves every
 * field by resource id from the source view, and unbind() nulls those same fields and then drops
 * the target reference. ButterKnife.bind(this, view) in the holder's constructor finds this class
 * by the nested holder's binary name plus "_ViewBinding", so the class name has to stay exactly as
 * it is.
 */
package com.altenix.jiazhou.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.altenix.jiazhou.R;

public class NewMallFgt$MyHeadViewHolder_ViewBinding<T extends NewMallFgt.MyHeadViewHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here is how a second unbind() is
   * detected.
   */
  protected T target;

  /**
   * Each lookup searches source by id. The Utils required-view helpers throw if a view is absent
   * or, for the typed calls, not of the requested class, so construction either sets every field
   * or fails. The quoted string only names the field in that error message.
   */
  public NewMallFgt$MyHeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mallHomeSearchLine2 = Utils.findRequiredViewAsType(source, R.id.mall_home_search_line2, "field 'mallHomeSearchLine2'", LinearLayout.class);
    target.imgvType1 = Utils.findRequiredViewAsType(source, R.id.imgv_type_1, "field 'imgvType1'", ImageView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType1'", TextView.class);
    // Bound with findRequiredView as a plain View, so only its presence is checked, not its class.
    target.mallHomeLineShuiguoView = Utils.findRequiredView(source, R.id.mall_home_line_shuiguo_view, "field 'mallHomeLineShuiguoView'");
    target.mallHomeLineShuiguo = Utils.findRequiredViewAsType(source, R.id.mall_home_line_shuiguo, "field 'mallHomeLineShuiguo'", LinearLayout.class);
    target.imgvType2 = Utils.findRequiredViewAsType(source, R.id.imgv_type_2, "field 'imgvType2'", ImageView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tvType2'", TextView.class);
    target.mallHomeLineShipinView = Utils.findRequiredView(source, R.id.mall_home_line_shipin_view, "field 'mallHomeLineShipinView'");
    target.mallHomeLineShipin = Utils.findRequiredViewAsType(source, R.id.mall_home_line_shipin, "field 'mallHomeLineShipin'", LinearLayout.class);
    target.imgvType3 = Utils.findRequiredViewAsType(source, R.id.imgv_type_3, "field 'imgvType3'", ImageView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type_3, "field 'tvType3'", TextView.class);
    target.mallHomeLineBaihuoView = Utils.findRequiredView(source, R.id.mall_home_line_baihuo_view, "field 'mallHomeLineBaihuoView'");
    target.mallHomeLineBaihuo = Utils.findRequiredViewAsType(source, R.id.mall_home_line_baihuo, "field 'mallHomeLineBaihuo'", LinearLayout.class);
    target.mallConvenientBanner = Utils.findRequiredViewAsType(source, R.id.mall_convenientBanner, "field 'mallConvenientBanner'", ConvenientBanner.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind() fails here instead of silently doing nothing, because the first call
    // left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mallHomeSearchLine2 = null;
    target.imgvType1 = null;
    target.tvType1 = null;
    target.mallHomeLineShuiguoView = null;
    target.mallHomeLineShuiguo = null;
    target.imgvType2 = null;
    target.tvType2 = null;
    target.mallHomeLineShipinView = null;
    target.mallHomeLineShipin = null;
    target.imgvType3 = null;
    target.tvType3 = null;
    target.mallHomeLineBaihuoView = null;
    target.mallHomeLineBaihuo = null;
    target.mallConvenientBanner = null;
    target.editSearch = null;
    target.tvSearch = null;

    this.target = null;
  }
}
