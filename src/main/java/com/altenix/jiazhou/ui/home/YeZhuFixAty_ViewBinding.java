/*
 * Wires a YeZhuFixAty's views by id into its fields: three clickable LinearLayout rows and two
 * TextView counters, with clicks on every row sent to the target's btnClick through debouncing
 * listeners. The constructor looks each view up in source and fails with the quoted description
 * when an id is missing or the view has the wrong class. It keeps the three row views so their
 * listeners can be detached later. unbind reverses all of this and then drops the target, so it
 * can run only once.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class YeZhuFixAty_ViewBinding<T extends YeZhuFixAty> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this row's listener after the target's own field has been
   * nulled.
   */
  private View addFixLineView;

  private View dengdaiFixLineView;

  private View lishiFixLineView;

  public YeZhuFixAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_fix_line, "field 'addFixLine' and method 'btnClick'");
    target.addFixLine = Utils.castView(view, R.id.add_fix_line, "field 'addFixLine'", LinearLayout.class);
    addFixLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.fixDengdaiNumber = Utils.findRequiredViewAsType(source, R.id.fix_dengdai_number, "field 'fixDengdaiNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dengdai_fix_line, "field 'dengdaiFixLine' and method 'btnClick'");
    target.dengdaiFixLine = Utils.castView(view, R.id.dengdai_fix_line, "field 'dengdaiFixLine'", LinearLayout.class);
    dengdaiFixLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.fixLishiNumber = Utils.findRequiredViewAsType(source, R.id.fix_lishi_number, "field 'fixLishiNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lishi_fix_line, "field 'lishiFixLine' and method 'btnClick'");
    target.lishiFixLine = Utils.castView(view, R.id.lishi_fix_line, "field 'lishiFixLine'", LinearLayout.class);
    lishiFixLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching row
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addFixLine = null;
    target.fixDengdaiNumber = null;
    target.dengdaiFixLine = null;
    target.fixLishiNumber = null;
    target.lishiFixLine = null;

    // The anonymous listeners capture target, so clearing them stops the row views from keeping
    // the activity reachable.
    addFixLineView.setOnClickListener(null);
    addFixLineView = null;
    dengdaiFixLineView.setOnClickListener(null);
    dengdaiFixLineView = null;
    lishiFixLineView.setOnClickListener(null);
    lishiFixLineView = null;

    this.target = null;
  }
}
