package com.altenix.jiazhou.ui.publicity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import com.altenix.jiazhou.R;

/**
 * Binds the views of PublicWelfareIncomeFgt in public_welfare_income_aty.
 */
public class PublicWelfareIncomeFgt_ViewBinding<T extends PublicWelfareIncomeFgt> implements Unbinder {
  protected T target;

  public PublicWelfareIncomeFgt_ViewBinding(final T target, View source) {
    this.target = target;

    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ptrFrame = null;
    target.recyclerView = null;

    this.target = null;
  }
}
