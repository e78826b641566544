package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldevan.android.frame.view.linearlistview.LinearListView;
import com.altenix.jiazhou.R;

/**
 * Binds the views of WuYeJiaofeiAty in wuye_jiaofei_aty, and sends their clicks to btnClick.
 */
public class WuYeJiaofeiAty_ViewBinding<T extends WuYeJiaofeiAty> implements Unbinder {
  protected T target;

  private View wuyejiaofeiJiaofeiClickView;

  public WuYeJiaofeiAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.wuyedaijiaofeiName = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_name, "field 'wuyedaijiaofeiName'", TextView.class);
    target.wuyedaijiaofeiAddress = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_address, "field 'wuyedaijiaofeiAddress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.jiaofeiliebiaoListview = Utils.findRequiredViewAsType(source, R.id.jiaofeiliebiao_listview, "field 'jiaofeiliebiaoListview'", LinearListView.class);
    wuyejiaofeiJiaofeiClickView = Utils.findRequiredView(source, R.id.wuyejiaofei_jiaofei, "method 'btnClick'");
    wuyejiaofeiJiaofeiClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wuyedaijiaofeiName = null;
    target.wuyedaijiaofeiAddress = null;
    target.tvMoney = null;
    target.jiaofeiliebiaoListview = null;

    wuyejiaofeiJiaofeiClickView.setOnClickListener(null);
    wuyejiaofeiJiaofeiClickView = null;

    this.target = null;
  }
}
