package com.altenix.jiazhou.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import com.altenix.jiazhou.R;

/**
 * Binds the views of CommunityServerTwoAty in community_serve_two_aty.
 */
public class CommunityServerTwoAty_ViewBinding<T extends CommunityServerTwoAty> implements Unbinder {
  protected T target;

  public CommunityServerTwoAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.ptrFrame = null;

    this.target = null;
  }
}
