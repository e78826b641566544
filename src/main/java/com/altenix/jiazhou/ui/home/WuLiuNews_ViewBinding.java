package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of WuLiuNews in wuliunews_aty.
 */
public class WuLiuNews_ViewBinding<T extends WuLiuNews> implements Unbinder {
  protected T target;

  public WuLiuNews_ViewBinding(final T target, View source) {
    this.target = target;

    target.newsJiaoyixiaoList = Utils.findRequiredViewAsType(source, R.id.news_jiaoyixiao_list, "field 'newsJiaoyixiaoList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newsJiaoyixiaoList = null;

    this.target = null;
  }
}
