/*
 * Binds menuImg and menuName of a MyMenuHoler to the menu_img and menu_name views of its row.
 * unbind nulls both fields and the target.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class MyMenuHoler_ViewBinding<T extends MyMenuHoler> implements Unbinder {
  protected T target;

  public MyMenuHoler_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is absent from the row layout or holds a view of another type.
    target.menuImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menuImg'", ImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menuName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Blocks a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menuImg = null;
    target.menuName = null;

    this.target = null;
  }
}
