/*
 * Binds the two category ListViews of MallClassAty by id. The constructor fails if either id is
 * missing from source, and unbind nulls both fields and may run only once.
 */
package com.altenix.jiazhou.ui.mall;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class MallClassAty_ViewBinding<T extends MallClassAty> implements Unbinder {
  protected T target;

  public MallClassAty_ViewBinding(T target, View source) {
    this.target = target;

    target.mallClassparentList = Utils.findRequiredViewAsType(source, R.id.mall_classparent_list, "field 'mallClassparentList'", ListView.class);
    target.mallClasssonList = Utils.findRequiredViewAsType(source, R.id.mall_classson_list, "field 'mallClasssonList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mallClassparentList = null;
    target.mallClasssonList = null;

    this.target = null;
  }
}
