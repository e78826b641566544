/*
 * Connects the review-row view holder's fields to the views inside one inflated row, and later
 * clears them. The constructor finds each id in the source view and casts it to the field's type.
 * It fails at once if an id is absent or the view has another class. unbind nulls the same fields
 * and drops the target, so a binding can be released only once.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.altenix.jiazhou.R;

public class PingLunAadapter$ViewHolder_ViewBinding<T extends PingLunAadapter.ViewHolder> implements Unbinder {
  /**
   * The target holder is kept until unbind; a null here means the binding has already been
   * released.
   */
  protected T target;

  public PingLunAadapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text passed with each lookup names the field in the exception message raised when
    // the view is missing or has the wrong class.
    target.mallPinglunHeadimg = Utils.findRequiredViewAsType(source, R.id.mall_pinglun_headimg, "field 'mallPinglunHeadimg'", CircularImageView.class);
    target.mallPinglunName = Utils.findRequiredViewAsType(source, R.id.mall_pinglun_name, "field 'mallPinglunName'", TextView.class);
    target.mallPinglunTime = Utils.findRequiredViewAsType(source, R.id.mall_pinglun_time, "field 'mallPinglunTime'", TextView.class);
    target.mallGoodsdetailPinglunRating = Utils.findRequiredViewAsType(source, R.id.mall_goodsdetail_pinglun_rating, "field 'mallGoodsdetailPinglunRating'", RatingBar.class);
    target.mallPinglunImgsContent = Utils.findRequiredViewAsType(source, R.id.mall_pinglun_imgs_content, "field 'mallPinglunImgsContent'", TextView.class);
    target.mallPinglunImg1 = Utils.findRequiredViewAsType(source, R.id.mall_pinglun_img1, "field 'mallPinglunImg1'", RoundedImageView.class);
    target.mallPinglunImg2 = Utils.findRequiredViewAsType(source, R.id.mall_pinglun_img2, "field 'mallPinglunImg2'", RoundedImageView.class);
    target.mallPinglunImg3 = Utils.findRequiredViewAsType(source, R.id.mall_pinglun_img3, "field 'mallPinglunImg3'", RoundedImageView.class);
    target.mallPinglunImgsLine = Utils.findRequiredViewAsType(source, R.id.mall_pinglun_imgs_line, "field 'mallPinglunImgsLine'", LinearLayout.class);
    target.mallPinglunGoumaitime = Utils.findRequiredViewAsType(source, R.id.mall_pinglun_goumaitime, "field 'mallPinglunGoumaitime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing, which makes a double release
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mallPinglunHeadimg = null;
    target.mallPinglunName = null;
    target.mallPinglunTime = null;
    target.mallGoodsdetailPinglunRating = null;
    target.mallPinglunImgsContent = null;
    target.mallPinglunImg1 = null;
    target.mallPinglunImg2 = null;
    target.mallPinglunImg3 = null;
    target.mallPinglunImgsLine = null;
    target.mallPinglunGoumaitime = null;

    // Clearing the reference lets the holder be garbage-collected and arms the check above for any
    // later call.
    this.target = null;
  }
}
