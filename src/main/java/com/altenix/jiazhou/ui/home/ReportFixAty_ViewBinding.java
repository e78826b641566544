/*
 * Connects ReportFixAty's layout to its view fields and sends clicks on its three tappable views
 * to btnClick. The constructor looks up each id in source and throws an error naming the field if
 * a view is missing or has the wrong type. Each click is wrapped in a DebouncingOnClickListener.
 * The three tapped views are kept so unbind can remove their listeners; unbind then nulls every
 * bound field and the target, and a second call throws.
 */
package com.altenix.jiazhou.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class ReportFixAty_ViewBinding<T extends ReportFixAty> implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener set in the constructor.
   */
  private View fenleiClickView;

  private View danyuanClickView;

  private View submitClickView;

  @UiThread
  public ReportFixAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception if the id is missing, naming both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.reportfix_fenlei, "field 'reportfixFenlei' and method 'btnClick'");
    target.reportfixFenlei = Utils.castView(view, R.id.reportfix_fenlei, "field 'reportfixFenlei'", LinearLayout.class);
    fenleiClickView = view;
    // Debounced so a fast double tap reaches btnClick once. All three clickable views share
    // btnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportfix_danyuan, "field 'reportfixDanyuan' and method 'btnClick'");
    target.reportfixDanyuan = Utils.castView(view, R.id.reportfix_danyuan, "field 'reportfixDanyuan'", LinearLayout.class);
    danyuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportfix_submit, "field 'reportfixSubmit' and method 'btnClick'");
    target.reportfixSubmit = Utils.castView(view, R.id.reportfix_submit, "field 'reportfixSubmit'", FButton.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // These views are bound as fields only, with no click handling.
    target.reportfixLine = Utils.findRequiredViewAsType(source, R.id.reportfix_line, "field 'reportfixLine'", LinearLayout.class);
    target.reportfixFenleitext = Utils.findRequiredViewAsType(source, R.id.reportfix_fenleitext, "field 'reportfixFenleitext'", TextView.class);
    target.reportfixDanyuanText = Utils.findRequiredViewAsType(source, R.id.reportfix_danyuan_text, "field 'reportfixDanyuanText'", TextView.class);
    target.reportfixLianxren = Utils.findRequiredViewAsType(source, R.id.reportfix_lianxren, "field 'reportfixLianxren'", EditText.class);
    target.reportfixDianhua = Utils.findRequiredViewAsType(source, R.id.reportfix_dianhua, "field 'reportfixDianhua'", EditText.class);
    target.reportfixNeirong = Utils.findRequiredViewAsType(source, R.id.reportfix_neirong, "field 'reportfixNeirong'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reportfixFenlei = null;
    target.reportfixDanyuan = null;
    target.reportfixSubmit = null;
    target.reportfixLine = null;
    target.reportfixFenleitext = null;
    target.reportfixDanyuanText = null;
    target.reportfixLianxren = null;
    target.reportfixDianhua = null;
    target.reportfixNeirong = null;

    // Removing the listeners drops their captured reference to target, so the views no longer hold
    // the activity.
    fenleiClickView.setOnClickListener(null);
    fenleiClickView = null;
    danyuanClickView.setOnClickListener(null);
    danyuanClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    this.target = null;
  }
}
