/*
 * Fills a MallFgt.MyHeadViewHolder with the sixteen views of the mall header and later releases
 * them. The constructor looks up each view by id inside the given source view and stores it in the
 * holder field of the same name; a missing id or a view of the wrong class makes the lookup fail
 * at once. unbind nulls every field and then the stored target, so it can run only once per
 * binding.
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

public class MallFgt$MyHeadViewHolder_ViewBinding<T extends MallFgt.MyHeadViewHolder> implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * source must be the inflated header layout (mall_add_head_view in MallFgt); the quoted field
   * descriptions below only appear in the error raised when a lookup fails.
   */
  public MallFgt$MyHeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mallHomeSearchLine2 = Utils.findRequiredViewAsType(source, R.id.mall_home_search_line2, "field 'mallHomeSearchLine2'", LinearLayout.class);
    target.imgvType1 = Utils.findRequiredViewAsType(source, R.id.imgv_type_1, "field 'imgvType1'", ImageView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType1'", TextView.class);
    // The three indicator views use findRequiredView with no type check, because the holder
    // declares them as plain View.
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
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the header views be collected even if this binding outlives
    // them; this binding attached no listeners, so nothing else has to be undone.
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
