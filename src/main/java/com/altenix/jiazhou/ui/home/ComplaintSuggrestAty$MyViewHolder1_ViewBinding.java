/*
 * Binds the two image fields of a ComplaintSuggrestAty.MyViewHolder1 to views found by id under
 * the source view, and clears them in unbind. The constructor fills the fields. unbind nulls them
 * and the stored target, so a second unbind call throws IllegalStateException.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class ComplaintSuggrestAty$MyViewHolder1_ViewBinding<T extends ComplaintSuggrestAty.MyViewHolder1> implements Unbinder {
  protected T target;

  public ComplaintSuggrestAty$MyViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    target.complaintImg1 = Utils.findRequiredViewAsType(source, R.id.complaint_img1, "field 'complaintImg1'", ImageView.class);
    target.comlaintImageDelete = Utils.findRequiredViewAsType(source, R.id.comlaint_image_delete, "field 'comlaintImageDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.complaintImg1 = null;
    target.comlaintImageDelete = null;

    this.target = null;
  }
}
