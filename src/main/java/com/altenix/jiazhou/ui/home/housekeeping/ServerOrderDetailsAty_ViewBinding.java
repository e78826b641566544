package com.altenix.jiazhou.ui.home.housekeeping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of ServerOrderDetailsAty in server_order_details_aty.
 */
public class ServerOrderDetailsAty_ViewBinding<T extends ServerOrderDetailsAty> implements Unbinder {
  protected T target;

  public ServerOrderDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.serverOrderDetailsAty = Utils.findRequiredViewAsType(source, R.id.server_order_details_aty, "field 'serverOrderDetailsAty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvCreateTime = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.tvOrderId = null;
    target.serverOrderDetailsAty = null;

    this.target = null;
  }
}
