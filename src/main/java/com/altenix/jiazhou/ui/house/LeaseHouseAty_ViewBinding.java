/*
 * Binds the list screen's views to LeaseHouseAty fields and routes taps on the help, back and
 * three filter views to its btnClick. The constructor looks up each view in source, and the Utils
 * lookups fail when a view is missing or has the wrong type. The five clickable views are kept so
 * that unbind can detach their listeners later. unbind may run only once; a second call throws.
 */
package com.altenix.jiazhou.ui.house;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class LeaseHouseAty_ViewBinding<T extends LeaseHouseAty> implements Unbinder {
  /**
   * The activity being bound. unbind clears it and checks it for null to detect a repeat call.
   */
  protected T target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131297467;

  private View view2131296661;

  private View view2131297568;

  private View view2131297569;

  private View view2131297570;

  public LeaseHouseAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_help_find, "field 'tvHelpFind' and method 'btnClick'");
    target.tvHelpFind = Utils.castView(view, R.id.tv_help_find, "field 'tvHelpFind'", TextView.class);
    view2131297467 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before they reach btnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Views without click handling are only looked up and cast to their type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'btnClick'");
    target.imgvBack = Utils.castView(view, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_paixun_he, "field 'tvPaixunHe' and method 'btnClick'");
    target.tvPaixunHe = Utils.castView(view, R.id.tv_paixun_he, "field 'tvPaixunHe'", TextView.class);
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paixun_price, "field 'tvPaixunPrice' and method 'btnClick'");
    target.tvPaixunPrice = Utils.castView(view, R.id.tv_paixun_price, "field 'tvPaixunPrice'", TextView.class);
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paixun_sort, "field 'tvPaixunSort' and method 'btnClick'");
    target.tvPaixunSort = Utils.castView(view, R.id.tv_paixun_sort, "field 'tvPaixunSort'", TextView.class);
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.linerlySort = Utils.findRequiredViewAsType(source, R.id.linerly_sort, "field 'linerlySort'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind reaches this point with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the field references stops the activity from holding these views.
    target.tvHelpFind = null;
    target.listview = null;
    target.imgvBack = null;
    target.editSearch = null;
    target.tvPaixunHe = null;
    target.tvPaixunPrice = null;
    target.tvPaixunSort = null;
    target.linerlySort = null;
    target.tvEmpty = null;

    // Listeners are removed as well, because each one refers back to target.
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;

    this.target = null;
  }
}
