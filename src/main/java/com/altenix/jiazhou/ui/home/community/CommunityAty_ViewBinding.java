package com.altenix.jiazhou.ui.home.community;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;
import com.altenix.jiazhou.R;

/**
 * Binds the views of CommunityAty in jiazhou_shequ_aty.
 */
public class CommunityAty_ViewBinding<T extends CommunityAty> implements Unbinder {
  protected T target;

  public CommunityAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.tvEmptyView = null;
    target.loadMoreListViewContainer = null;

    this.target = null;
  }
}
