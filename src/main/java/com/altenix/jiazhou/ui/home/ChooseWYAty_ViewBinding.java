package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.SideBar;
import com.altenix.jiazhou.R;

/**
 * Binds the views of ChooseWYAty in xiaoqu_indexing_layout.
 */
public class ChooseWYAty_ViewBinding<T extends ChooseWYAty> implements Unbinder {
  protected T target;

  public ChooseWYAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.dialotTextview = Utils.findRequiredViewAsType(source, R.id.dialot_textview, "field 'dialotTextview'", TextView.class);
    target.expandListview = Utils.findRequiredViewAsType(source, R.id.expand_listview, "field 'expandListview'", ExpandableListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialotTextview = null;
    target.expandListview = null;
    target.sideBar = null;

    this.target = null;
  }
}
