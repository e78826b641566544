/*
 * Fills the view fields of a MyCommnuityViewHolder from its row view and clears them again. The
 * constructor looks up each of the five views by resource id and stores it on the holder. unbind
 * nulls those fields and then the stored target, so each binding can be unbound only once.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class MyCommnuityViewHolder_ViewBinding<T extends MyCommnuityViewHolder> implements Unbinder {
  protected T target;

  public MyCommnuityViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.shequgonggaoType = Utils.findRequiredViewAsType(source, R.id.shequgonggao_type, "field 'shequgonggaoType'", TextView.class);
    target.shequgonggaoTitle = Utils.findRequiredViewAsType(source, R.id.shequgonggao_title, "field 'shequgonggaoTitle'", TextView.class);
    target.shequgonggaoTime = Utils.findRequiredViewAsType(source, R.id.shequgonggao_time, "field 'shequgonggaoTime'", TextView.class);
    target.shequgonggaoImg = Utils.findRequiredViewAsType(source, R.id.shequgonggao_img, "field 'shequgonggaoImg'", ImageView.class);
    target.shequgonggaoXiangqing = Utils.findRequiredViewAsType(source, R.id.shequgonggao_xiangqing, "field 'shequgonggaoXiangqing'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shequgonggaoType = null;
    target.shequgonggaoTitle = null;
    target.shequgonggaoTime = null;
    target.shequgonggaoImg = null;
    target.shequgonggaoXiangqing = null;

    this.target = null;
  }
}
