/*
 * Connects the four school-row fields of a MySchoolViewholder to their views by resource id, and
 * releases them again in unbind. The binding keeps the holder as target between the two calls.
 * unbind can run only once.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class MySchoolViewholder_ViewBinding<T extends MySchoolViewholder> implements Unbinder {
  protected T target;

  public MySchoolViewholder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or wrong view class throws at construction, naming
    // the field.
    target.schoolImg = Utils.findRequiredViewAsType(source, R.id.school_img, "field 'schoolImg'", ImageView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.schoolAddress = Utils.findRequiredViewAsType(source, R.id.school_address, "field 'schoolAddress'", TextView.class);
    target.schoolAddressNumber = Utils.findRequiredViewAsType(source, R.id.school_address_number, "field 'schoolAddressNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if bindings were already cleared, so unbind is not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.schoolImg = null;
    target.schoolName = null;
    target.schoolAddress = null;
    target.schoolAddressNumber = null;

    // Dropping the target last is what makes the null check above fail on a repeat call.
    this.target = null;
  }
}
