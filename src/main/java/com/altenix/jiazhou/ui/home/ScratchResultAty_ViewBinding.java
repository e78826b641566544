package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.ScratchCard;
import com.altenix.jiazhou.R;

/**
 * Binds the views of ScratchResultAty in scratch_result_aty.
 */
public class ScratchResultAty_ViewBinding<T extends ScratchResultAty> implements Unbinder {
  protected T target;

  public ScratchResultAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.scratchCard = Utils.findRequiredViewAsType(source, R.id.scratch_card, "field 'scratchCard'", ScratchCard.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scratchCard = null;
    target.listview = null;

    this.target = null;
  }
}
