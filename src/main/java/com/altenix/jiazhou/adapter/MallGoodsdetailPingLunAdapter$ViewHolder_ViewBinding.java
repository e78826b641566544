/*
 * Copies the eight views of a goods-review row into the fields of
 * MallGoodsdetailPingLunAdapter.ViewHolder and later clears them. The constructor looks up each id
 * in the given source view with Butter Knife's findRequiredViewAsType, which throws if a view is
 * missing or has the wrong type, naming the quoted field in the message. unbind nulls every field
 * and the stored target.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.altenix.jiazhou.R;

public class MallGoodsdetailPingLunAdapter$ViewHolder_ViewBinding<T extends MallGoodsdetailPingLunAdapter.ViewHolder> implements Unbinder {
  /**
   * This is the holder whose fields were filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  public MallGoodsdetailPingLunAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mallGoodsdetailPinglunHeadimg = Utils.findRequiredViewAsType(source, R.id.mall_goodsdetail_pinglun_headimg, "field 'mallGoodsdetailPinglunHeadimg'", CircularImageView.class);
    target.mallGoodsdetailPinglunName = Utils.findRequiredViewAsType(source, R.id.mall_goodsdetail_pinglun_name, "field 'mallGoodsdetailPinglunName'", TextView.class);
    target.mallGoodsdetailPinglunRating = Utils.findRequiredViewAsType(source, R.id.mall_goodsdetail_pinglun_rating, "field 'mallGoodsdetailPinglunRating'", RatingBar.class);
    target.mallGoodsdetailPinglunContent = Utils.findRequiredViewAsType(source, R.id.mall_goodsdetail_pinglun_content, "field 'mallGoodsdetailPinglunContent'", TextView.class);
    target.mallGoodsdetailPinglunImg1 = Utils.findRequiredViewAsType(source, R.id.mall_goodsdetail_pinglun_img1, "field 'mallGoodsdetailPinglunImg1'", ImageView.class);
    target.mallGoodsdetailPinglunImg2 = Utils.findRequiredViewAsType(source, R.id.mall_goodsdetail_pinglun_img2, "field 'mallGoodsdetailPinglunImg2'", ImageView.class);
    target.mallGoodsdetailPinglunImg3 = Utils.findRequiredViewAsType(source, R.id.mall_goodsdetail_pinglun_img3, "field 'mallGoodsdetailPinglunImg3'", ImageView.class);
    target.mallGoodsdetailPinglunImgsLine = Utils.findRequiredViewAsType(source, R.id.mall_goodsdetail_pinglun_imgs_line, "field 'mallGoodsdetailPinglunImgsLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mallGoodsdetailPinglunHeadimg = null;
    target.mallGoodsdetailPinglunName = null;
    target.mallGoodsdetailPinglunRating = null;
    target.mallGoodsdetailPinglunContent = null;
    target.mallGoodsdetailPinglunImg1 = null;
    target.mallGoodsdetailPinglunImg2 = null;
    target.mallGoodsdetailPinglunImg3 = null;
    target.mallGoodsdetailPinglunImgsLine = null;

    // Clearing the reference marks this binding as done and stops it from holding on to the
    // holder.
    this.target = null;
  }
}
