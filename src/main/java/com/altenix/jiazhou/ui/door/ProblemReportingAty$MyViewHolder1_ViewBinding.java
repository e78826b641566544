/*
 * Connects a MyViewHolder1 to its item view by finding the photo view and the delete icon by ID
 * and storing them in the holder's two fields. unbind nulls both fields again.
 */
package com.altenix.jiazhou.ui.door;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class ProblemReportingAty$MyViewHolder1_ViewBinding<T extends ProblemReportingAty.MyViewHolder1> implements Unbinder {
  protected T target;

  public ProblemReportingAty$MyViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the inflated item layout lacks
    // either ID or holds a view of another type.
    target.complaintImg1 = Utils.findRequiredViewAsType(source, R.id.complaint_img1, "field 'complaintImg1'", ImageView.class);
    target.comlaintImageDelete = Utils.findRequiredViewAsType(source, R.id.comlaint_image_delete, "field 'comlaintImageDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call always fails here, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.complaintImg1 = null;
    target.comlaintImageDelete = null;

    this.target = null;
  }
}
