/*
 * Wires FabuZhutiAty's views for the Butter Knife library. The constructor fills the recycler, the
 * text field and the choose-picture image from the layout, and sends debounced clicks on that
 * image to btnClick. unbind nulls those fields and detaches the listener, and a second unbind
 * throws IllegalStateException.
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

public class FabuZhutiAty_ViewBinding<T extends FabuZhutiAty> implements Unbinder {
  protected T target;

  private View imgvChoosePicView;

  public FabuZhutiAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.photoRecyclerview = Utils.findRequiredViewAsType(source, R.id.photo_recyclerview, "field 'photoRecyclerview'", RecyclerView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    View view;
    // One view serves as both field and click target. It is kept in imgvChoosePicView so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.imgv_choose_pic, "field 'imgvChoosePic' and method 'btnClick'");
    target.imgvChoosePic = Utils.castView(view, R.id.imgv_choose_pic, "field 'imgvChoosePic'", ImageView.class);
    imgvChoosePicView = view;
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
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoRecyclerview = null;
    target.editContent = null;
    target.imgvChoosePic = null;

    imgvChoosePicView.setOnClickListener(null);
    imgvChoosePicView = null;

    this.target = null;
  }
}
