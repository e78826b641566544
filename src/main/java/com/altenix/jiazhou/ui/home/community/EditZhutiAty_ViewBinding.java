/*
 * Connects the activity's three view fields to views in the inflated layout and sends clicks on
 * the image picker to btnClick. unbind clears the fields and the listener.
 */
package com.altenix.jiazhou.ui.home.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class EditZhutiAty_ViewBinding<T extends EditZhutiAty> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been set to
   * null.
   */
  private View imgvChoosePicView;

  public EditZhutiAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.photoRecyclerview = Utils.findRequiredViewAsType(source, R.id.photo_recyclerview, "field 'photoRecyclerview'", RecyclerView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgv_choose_pic, "field 'imgvChoosePic' and method 'btnClick'");
    target.imgvChoosePic = Utils.castView(view, R.id.imgv_choose_pic, "field 'imgvChoosePic'", ImageView.class);
    imgvChoosePicView = view;
    // The debouncing listener drops a click that comes too soon after another, so btnClick does
    // not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoRecyclerview = null;
    target.editContent = null;
    target.imgvChoosePic = null;

    imgvChoosePicView.setOnClickListener(null);
    imgvChoosePicView = null;

    this.target = null;
  }
}
