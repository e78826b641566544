package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldevan.android.frame.view.linearlistview.LinearListView;
import com.altenix.jiazhou.R;

/**
 * Binds the views of CommunityServerAty in community_serve_aty.
 */
public class CommunityServerAty_ViewBinding<T extends CommunityServerAty> implements Unbinder {
  protected T target;

  public CommunityServerAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.communityRecyclerview = Utils.findRequiredViewAsType(source, R.id.community_recyclerview, "field 'communityRecyclerview'", LinearListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyTv = null;
    target.communityRecyclerview = null;

    this.target = null;
  }
}
