/*
 * Binds the layout's community_recyclerview view into CommunityServerHistoryAty's field and clears
 * that field again on unbind. The constructor throws if the view is missing or has the wrong type.
 * unbind may run only once, because it nulls target and a second call throws.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

public class CommunityServerHistoryAty_ViewBinding<T extends CommunityServerHistoryAty> implements Unbinder {
  protected T target;

  public CommunityServerHistoryAty_ViewBinding(T target, View source) {
    this.target = target;

    target.communityRecyclerview = Utils.findRequiredViewAsType(source, R.id.community_recyclerview, "field 'communityRecyclerview'", LinearListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so this check turns a repeated unbind
    // into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.communityRecyclerview = null;

    this.target = null;
  }
}
