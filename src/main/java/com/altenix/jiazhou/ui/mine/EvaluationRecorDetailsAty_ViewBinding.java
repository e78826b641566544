package com.altenix.jiazhou.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.FButton;
import com.lzy.ninegrid.NineGridView;
import com.altenix.jiazhou.R;

/**
 * Binds the views of EvaluationRecorDetailsAty in evaluation_recor_details_aty, and sends their clicks to btnClick.
 */
public class EvaluationRecorDetailsAty_ViewBinding<T extends EvaluationRecorDetailsAty> implements Unbinder {
  protected T target;

  private View fbtnConfirmClickView;

  public EvaluationRecorDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.evaluationRecorDetailsAty = Utils.findRequiredViewAsType(source, R.id.evaluation_recor_details_aty, "field 'evaluationRecorDetailsAty'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nine_view, "field 'nineView'", NineGridView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'btnClick'");
    target.fbtnConfirm = Utils.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'", FButton.class);
    fbtnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.evaluationRecorDetailsAty = null;
    target.tvType = null;
    target.tvDepartment = null;
    target.nineView = null;
    target.recyclerView = null;
    target.fbtnConfirm = null;
    target.tvStatus = null;
    target.tvContent = null;

    fbtnConfirmClickView.setOnClickListener(null);
    fbtnConfirmClickView = null;

    this.target = null;
  }
}
