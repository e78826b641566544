package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of JiaoYiNewsAty in jiaoyixiaoxi_aty.
 */
public class JiaoYiNewsAty_ViewBinding<T extends JiaoYiNewsAty> implements Unbinder {
  protected T target;

  public JiaoYiNewsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.xiaoxiListview = Utils.findRequiredViewAsType(source, R.id.xiaoxi_listview, "field 'xiaoxiListview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xiaoxiListview = null;

    this.target = null;
  }
}
