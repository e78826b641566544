package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of NewsDetailsAty in news_details_aty.
 */
public class NewsDetailsAty_ViewBinding<T extends NewsDetailsAty> implements Unbinder {
  protected T target;

  public NewsDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.newsDetailsText = Utils.findRequiredViewAsType(source, R.id.news_details_text, "field 'newsDetailsText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newsDetailsText = null;

    this.target = null;
  }
}
