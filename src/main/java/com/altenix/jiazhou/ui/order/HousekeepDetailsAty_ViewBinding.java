/*
 * Binds eleven TextView fields of a HousekeepDetailsAty to views looked up by id inside a given
 * root view, and later clears them. The constructor keeps the target and fills each field through
 * Utils.findRequiredViewAsType. unbind then nulls every field and the stored target so the views
 * are no longer held. unbind works once only: a second call finds the target already null and
 * throws IllegalStateException.
 */
package com.altenix.jiazhou.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class HousekeepDetailsAty_ViewBinding<T extends HousekeepDetailsAty> implements Unbinder {
  /**
   * Held only until unbind; its null value is what marks the bindings as already cleared.
   */
  protected T target;

  public HousekeepDetailsAty_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type under this id, otherwise it fails; the quoted
    // text names the field in that error message.
    target.housekeeporderBianhao = Utils.findRequiredViewAsType(source, R.id.housekeeporder_bianhao, "field 'housekeeporderBianhao'", TextView.class);
    target.housekeeporderShijian = Utils.findRequiredViewAsType(source, R.id.housekeeporder_shijian, "field 'housekeeporderShijian'", TextView.class);
    target.housekeeporderLeixing = Utils.findRequiredViewAsType(source, R.id.housekeeporder_leixing, "field 'housekeeporderLeixing'", TextView.class);
    target.housekeeporderJiage = Utils.findRequiredViewAsType(source, R.id.housekeeporder_jiage, "field 'housekeeporderJiage'", TextView.class);
    target.housekeeporderCishu = Utils.findRequiredViewAsType(source, R.id.housekeeporder_cishu, "field 'housekeeporderCishu'", TextView.class);
    target.housekeeporderFangwushuliang = Utils.findRequiredViewAsType(source, R.id.housekeeporder_fangwushuliang, "field 'housekeeporderFangwushuliang'", TextView.class);
    target.housekeeporderShangmenshijian = Utils.findRequiredViewAsType(source, R.id.housekeeporder_shangmenshijian, "field 'housekeeporderShangmenshijian'", TextView.class);
    target.housekeeporderFikuangleixing = Utils.findRequiredViewAsType(source, R.id.housekeeporder_fikuangleixing, "field 'housekeeporderFikuangleixing'", TextView.class);
    target.housekeeporderXingming = Utils.findRequiredViewAsType(source, R.id.housekeeporder_xingming, "field 'housekeeporderXingming'", TextView.class);
    target.housekeeporderDianhua = Utils.findRequiredViewAsType(source, R.id.housekeeporder_dianhua, "field 'housekeeporderDianhua'", TextView.class);
    target.housekeeporderDizhi = Utils.findRequiredViewAsType(source, R.id.housekeeporder_dizhi, "field 'housekeeporderDizhi'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the clearing below all act on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.housekeeporderBianhao = null;
    target.housekeeporderShijian = null;
    target.housekeeporderLeixing = null;
    target.housekeeporderJiage = null;
    target.housekeeporderCishu = null;
    target.housekeeporderFangwushuliang = null;
    target.housekeeporderShangmenshijian = null;
    target.housekeeporderFikuangleixing = null;
    target.housekeeporderXingming = null;
    target.housekeeporderDianhua = null;
    target.housekeeporderDizhi = null;

    // Dropped last, after the fields, so a later unbind call hits the null check and throws.
    this.target = null;
  }
}
