package com.altenix.jiazhou.ui.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;
import com.altenix.jiazhou.R;

/**
 * Binds the views of HouseFgt in house_lease_fgt, and sends their clicks to btnClick.
 */
public class HouseFgt_ViewBinding<T extends HouseFgt> implements Unbinder {
  protected T target;

  private View imgvSearchClickView;

  public HouseFgt_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgv_search, "field 'imgvSearch' and method 'btnClick'");
    target.imgvSearch = Utils.castView(view, R.id.imgv_search, "field 'imgvSearch'", ImageView.class);
    imgvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgvSearch = null;
    target.listview = null;
    target.loadMoreListViewContainer = null;

    imgvSearchClickView.setOnClickListener(null);
    imgvSearchClickView = null;

    this.target = null;
  }
}
