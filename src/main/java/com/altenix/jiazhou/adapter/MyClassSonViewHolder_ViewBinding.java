/*
 * Binds MyClassSonViewHolder's image and text fields by id when the holder is created, and nulls
 * them in unbind. A second unbind throws IllegalStateException. Each lookup fails at once if its
 * view is missing or has another type.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class MyClassSonViewHolder_ViewBinding<T extends MyClassSonViewHolder> implements Unbinder {
  protected T target;

  public MyClassSonViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemClassSonImg = Utils.findRequiredViewAsType(source, R.id.item_class_son_img, "field 'itemClassSonImg'", ImageView.class);
    target.itemClassSonText = Utils.findRequiredViewAsType(source, R.id.item_class_son_text, "field 'itemClassSonText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemClassSonImg = null;
    target.itemClassSonText = null;

    this.target = null;
  }
}
