/*
 * Connects ConfirmOrderAty's view fields to the views in its layout and routes taps on the commit
 * text to the activity's btnClick. The constructor resolves each view by id, casts it to the
 * field's type and assigns it to the target. The constructor also keeps the commit view so its
 * listener can be removed later. unbind reverses this by nulling every field, detaching the
 * listener and dropping the target. A second unbind call throws.
 */
package com.altenix.jiazhou.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.altenix.jiazhou.R;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

public class ConfirmOrderAty_ViewBinding<T extends ConfirmOrderAty> implements Unbinder {
  /**
   * Held until unbind and set to null there, which makes unbind usable only once.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the commit view.
   */
  private View view2131297419;

  public ConfirmOrderAty_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType lookup throws if the id is absent from source or has a different
    // view type; the string names the field in that error.
    target.confirmOrderImg = Utils.findRequiredViewAsType(source, R.id.confirm_order_img, "field 'confirmOrderImg'", ImageView.class);
    target.confirmOrderList = Utils.findRequiredViewAsType(source, R.id.confirm_order_list, "field 'confirmOrderList'", LinearListView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    target.tvOrderGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_good_price, "field 'tvOrderGoodPrice'", TextView.class);
    target.tvOrderFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_freight_price, "field 'tvOrderFreightPrice'", TextView.class);
    target.tvOrderAllprice = Utils.findRequiredViewAsType(source, R.id.tv_order_allprice, "field 'tvOrderAllprice'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    // The commit view is found as a plain View first so the same reference can serve as the field,
    // the stored view and the listener host.
    View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'btnClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297419 = view;
    // DebouncingOnClickListener drops taps that come too close together, which keeps a double tap
    // from firing btnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.imgvGoodPic = Utils.findRequiredViewAsType(source, R.id.imgv_good_pic, "field 'imgvGoodPic'", RoundedImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.linerlyOneGood = Utils.findRequiredViewAsType(source, R.id.linerly_one_good, "field 'linerlyOneGood'", LinearLayout.class);
    target.confirmHorizontalscrollview = Utils.findRequiredViewAsType(source, R.id.confirm_horizontalscrollview, "field 'confirmHorizontalscrollview'", HorizontalScrollView.class);
    target.tvOrderCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon_price, "field 'tvOrderCouponPrice'", TextView.class);
    target.linerlyCoupon = Utils.findRequiredViewAsType(source, R.id.linerly_coupon, "field 'linerlyCoupon'", LinearLayout.class);
    target.tvScoreAll = Utils.findRequiredViewAsType(source, R.id.tv_score_all, "field 'tvScoreAll'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since all fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.confirmOrderImg = null;
    target.confirmOrderList = null;
    target.tvOrderName = null;
    target.tvOrderAddress = null;
    target.tvGoodNum = null;
    target.tvOrderGoodPrice = null;
    target.tvOrderFreightPrice = null;
    target.tvOrderAllprice = null;
    target.editRemark = null;
    target.tvCommit = null;
    target.imgvGoodPic = null;
    target.tvGoodName = null;
    target.linerlyOneGood = null;
    target.confirmHorizontalscrollview = null;
    target.tvOrderCouponPrice = null;
    target.linerlyCoupon = null;
    target.tvScoreAll = null;

    // Removing the listener stops the anonymous class, which captures target, from keeping the
    // activity reachable through the view.
    view2131297419.setOnClickListener(null);
    view2131297419 = null;

    // Cleared last, after all fields and listeners, so the guard above catches any later call.
    this.target = null;
  }
}
