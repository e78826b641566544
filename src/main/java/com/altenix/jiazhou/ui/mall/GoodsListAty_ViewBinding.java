/*
 * Binds GoodsListAty's views by id into its fields and routes clicks on the search button to
 * btnClick. The constructor needs every listed id to be present in source, because the
 * required-view lookups fail when a view is missing. unbind reverses each assignment and detaches
 * the click listener. It may run only once, since a second call finds target null and throws.
 */
package com.altenix.jiazhou.ui.mall;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class GoodsListAty_ViewBinding<T extends GoodsListAty> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View goodslistSearchView;

  public GoodsListAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.goodslistSearchEd = Utils.findRequiredViewAsType(source, R.id.goodslist_search_ed, "field 'goodslistSearchEd'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.goodslist_search, "field 'goodslistSearch' and method 'btnClick'");
    target.goodslistSearch = Utils.castView(view, R.id.goodslist_search, "field 'goodslistSearch'", TextView.class);
    goodslistSearchView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a quick double tap starts a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.goodslistSearchLine = Utils.findRequiredViewAsType(source, R.id.goodslist_search_line, "field 'goodslistSearchLine'", LinearLayout.class);
    target.goodslistZonghe = Utils.findRequiredViewAsType(source, R.id.goodslist_zonghe, "field 'goodslistZonghe'", RadioButton.class);
    target.goodslistXiaoliang = Utils.findRequiredViewAsType(source, R.id.goodslist_xiaoliang, "field 'goodslistXiaoliang'", RadioButton.class);
    target.goodslistJiage = Utils.findRequiredViewAsType(source, R.id.goodslist_jiage, "field 'goodslistJiage'", RadioButton.class);
    target.goodslistList = Utils.findRequiredViewAsType(source, R.id.goodslist_list, "field 'goodslistList'", ListView.class);
    target.goodslistRadiogroup = Utils.findRequiredViewAsType(source, R.id.goodslist_radiogroup, "field 'goodslistRadiogroup'", RadioGroup.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodslistSearchEd = null;
    target.goodslistSearch = null;
    target.goodslistSearchLine = null;
    target.goodslistZonghe = null;
    target.goodslistXiaoliang = null;
    target.goodslistJiage = null;
    target.goodslistList = null;
    target.goodslistRadiogroup = null;
    target.tvEmptyView = null;

    // Removing the listener drops its captured reference to the activity, along with the field
    // references cleared above.
    goodslistSearchView.setOnClickListener(null);
    goodslistSearchView = null;

    this.target = null;
  }
}
