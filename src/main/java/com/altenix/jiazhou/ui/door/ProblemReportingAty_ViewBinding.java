/*
 * Connects ProblemReportingAty to its layout: it finds the activity's five annotated views by ID
 * and stores them in its fields. Clicks on the project, position and submit views are all routed
 * to the activity's btnClick through debouncing listeners. Those three views are also kept here so
 * that unbind can detach their listeners after nulling the activity's fields.
 */
package com.altenix.jiazhou.ui.door;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class ProblemReportingAty_ViewBinding<T extends ProblemReportingAty> implements Unbinder {
  protected T target;

  /**
   * Views that got click listeners, kept so unbind can remove them even after the activity's
   * fields are nulled.
   */
  private View tvChooseProjectView;

  private View tvPositionView;

  private View fbtnSubmitView;

  public ProblemReportingAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the message names both if the ID
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_choose_project, "field 'tvChooseProject' and method 'btnClick'");
    target.tvChooseProject = Utils.castView(view, R.id.tv_choose_project, "field 'tvChooseProject'", TextView.class);
    tvChooseProjectView = view;
    // A debouncing listener drops repeated taps that arrive close together, which limits double
    // submits and duplicate dialogs from btnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'btnClick'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The list and the text box are bound without listeners, so unbind only nulls them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fbtn_submit, "field 'fbtnSubmit' and method 'btnClick'");
    target.fbtnSubmit = Utils.castView(view, R.id.fbtn_submit, "field 'fbtnSubmit'", FButton.class);
    fbtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChooseProject = null;
    target.tvPosition = null;
    target.recyclerView = null;
    target.fbtnSubmit = null;
    target.etContent = null;

    // Listeners are removed because they hold the activity as target; otherwise the views would
    // keep calling btnClick after unbind.
    tvChooseProjectView.setOnClickListener(null);
    tvChooseProjectView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    fbtnSubmitView.setOnClickListener(null);
    fbtnSubmitView = null;

    this.target = null;
  }
}
