package com.altenix.jiazhou.ui.home.community;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;
import com.altenix.jiazhou.R;

/**
 * Binds the views of ShequActionAty in listview_layout.
 */
public class ShequActionAty_ViewBinding<T extends ShequActionAty> implements Unbinder {
  protected T target;

  public ShequActionAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadMoreListViewContainer = null;
    target.listview = null;
    target.tvEmptyView = null;

    this.target = null;
  }
}
