/*
 * Finds the title and nested RecyclerView of a category row and assigns them to
 * ClassParentAdapter.ViewHolder. unbind nulls them again.
 */
package com.altenix.jiazhou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class ClassParentAdapter$ViewHolder_ViewBinding<T extends ClassParentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ClassParentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemClassSonTitle = Utils.findRequiredViewAsType(source, R.id.item_class_son_title, "field 'itemClassSonTitle'", TextView.class);
    // Throws if the id is missing or is not a RecyclerView, and the quoted field name appears in
    // that message.
    target.itemClassSonRecylcerview = Utils.findRequiredViewAsType(source, R.id.item_class_son_recylcerview, "field 'itemClassSonRecylcerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemClassSonTitle = null;
    target.itemClassSonRecylcerview = null;

    this.target = null;
  }
}
