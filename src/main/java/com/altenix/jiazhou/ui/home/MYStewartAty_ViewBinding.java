/*
 * Connects a MYStewartAty screen to its layout. The constructor looks up thirteen views under the
 * given root, stores each in a field of the target, and routes taps on four of them (the phone, QQ
 * and WeChat rows and the rating button) to the target's single btnClick. unbind reverses this
 * once: it clears the target's fields, detaches the four listeners and drops the target, so a
 * second call fails.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class MYStewartAty_ViewBinding<T extends MYStewartAty> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  protected T target;

  /**
   * Holds the same view as target.linerlyPhone so unbind can still remove its listener after the
   * target field has been nulled; the other three view fields below play the same role.
   */
  private View viewLinerlyPhone;

  private View viewLinerlyQq;

  private View viewLinerlyWeixin;

  private View viewStewartPingjia;

  /**
   * Each required lookup throws an IllegalStateException naming the field when the id is missing
   * from source or the view has the wrong type, so a layout that differs from this list fails when
   * the screen is created, not later.
   */
  public MYStewartAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.stewartHendBg = Utils.findRequiredViewAsType(source, R.id.stewart_hend_bg, "field 'stewartHendBg'", ImageView.class);
    target.stewartHend = Utils.findRequiredViewAsType(source, R.id.stewart_hend, "field 'stewartHend'", SimpleDraweeView.class);
    target.stewartMingzi = Utils.findRequiredViewAsType(source, R.id.stewart_mingzi, "field 'stewartMingzi'", TextView.class);
    target.stewartGangwei = Utils.findRequiredViewAsType(source, R.id.stewart_gangwei, "field 'stewartGangwei'", TextView.class);
    target.stewartDianhua = Utils.findRequiredViewAsType(source, R.id.stewart_dianhua, "field 'stewartDianhua'", TextView.class);
    // Found once as a plain View and then cast, so the typed field, the listener and the field
    // kept for unbind all refer to the same view.
    view = Utils.findRequiredView(source, R.id.linerly_phone, "field 'linerlyPhone' and method 'btnClick'");
    target.linerlyPhone = Utils.castView(view, R.id.linerly_phone, "field 'linerlyPhone'", LinearLayout.class);
    viewLinerlyPhone = view;
    // A debouncing listener ignores a rapid second tap, so the handler does not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.stewartQq = Utils.findRequiredViewAsType(source, R.id.stewart_qq, "field 'stewartQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linerly_qq, "field 'linerlyQq' and method 'btnClick'");
    target.linerlyQq = Utils.castView(view, R.id.linerly_qq, "field 'linerlyQq'", LinearLayout.class);
    viewLinerlyQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.stewartWeixin = Utils.findRequiredViewAsType(source, R.id.stewart_weixin, "field 'stewartWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linerly_weixin, "field 'linerlyWeixin' and method 'btnClick'");
    target.linerlyWeixin = Utils.castView(view, R.id.linerly_weixin, "field 'linerlyWeixin'", LinearLayout.class);
    viewLinerlyWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stewart_pingjia, "field 'stewartPingjia' and method 'btnClick'");
    target.stewartPingjia = Utils.castView(view, R.id.stewart_pingjia, "field 'stewartPingjia'", FButton.class);
    viewStewartPingjia = view;
    // All four clickable views share target.btnClick, which must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail instead of working on a target that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stewartHendBg = null;
    target.stewartHend = null;
    target.stewartMingzi = null;
    target.stewartGangwei = null;
    target.stewartDianhua = null;
    target.linerlyPhone = null;
    target.view1 = null;
    target.stewartQq = null;
    target.linerlyQq = null;
    target.view2 = null;
    target.stewartWeixin = null;
    target.linerlyWeixin = null;
    target.stewartPingjia = null;

    // Listeners are detached before the fields are dropped, so the views no longer hold callbacks
    // that reach the target.
    viewLinerlyPhone.setOnClickListener(null);
    viewLinerlyPhone = null;
    viewLinerlyQq.setOnClickListener(null);
    viewLinerlyQq = null;
    viewLinerlyWeixin.setOnClickListener(null);
    viewLinerlyWeixin = null;
    viewStewartPingjia.setOnClickListener(null);
    viewStewartPingjia = null;

    // From here on, any further unbind call throws.
    this.target = null;
  }
}
