package com.altenix.jiazhou.ui.home.travel;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;
import com.altenix.jiazhou.R;

/**
 * Binds the views of TravelListAty in travel_aty.
 */
public class TravelListAty_ViewBinding<T extends TravelListAty> implements Unbinder {
  protected T target;

  public TravelListAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.loadMoreListViewContainer = null;
    target.tvEmptyView = null;

    this.target = null;
  }
}
