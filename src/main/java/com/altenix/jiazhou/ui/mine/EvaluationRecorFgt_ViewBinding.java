package com.altenix.jiazhou.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import com.altenix.jiazhou.R;

/**
 * Binds the views of EvaluationRecorFgt in fragment_evaluation_recor_fgt.
 */
public class EvaluationRecorFgt_ViewBinding<T extends EvaluationRecorFgt> implements Unbinder {
  protected T target;

  public EvaluationRecorFgt_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.ptrFrame = null;

    this.target = null;
  }
}
