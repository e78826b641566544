/*
 * Binds LivePaymentAty's views and click handling to an inflated layout through ButterKnife, and
 * later undoes that binding. The constructor looks up each view by id in source and stores it in
 * the activity's fields. For the seven clickable views it also attaches a debouncing listener that
 * forwards to target.btnClick, and keeps each of those views in a private field. unbind clears the
 * same fields and listeners and then drops the target, so it can succeed only once per binding.
 */
package com.altenix.jiazhou.ui.home.livepayment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;

/**
 * T lets the binding serve LivePaymentAty or a subclass, since only that class's fields and
 * btnClick are used.
 */
public class LivePaymentAty_ViewBinding<T extends LivePaymentAty> implements Unbinder {
  /**
   * Held until unbind, where a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each view field like this one keeps a clickable view found in the constructor, so unbind can
   * remove its listener without another lookup.
   */
  private View view2131296874;

  private View view2131296872;

  private View view2131296860;

  private View view2131296873;

  private View view2131296869;

  private View view2131297610;

  private View view2131297727;

  public LivePaymentAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent from source or
    // the view is not of the requested class, so the layout has to contain every bound view with a
    // matching type.
    target.wuyedaijiaofeiAllmoney = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_allmoney, "field 'wuyedaijiaofeiAllmoney'", TextView.class);
    target.wuyedaijiaofeiDanwei = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_danwei, "field 'wuyedaijiaofeiDanwei'", TextView.class);
    target.tvTitleFuming = Utils.findRequiredViewAsType(source, R.id.tv_title_fuming, "field 'tvTitleFuming'", TextView.class);
    target.wuyedaijiaofeiName = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_name, "field 'wuyedaijiaofeiName'", TextView.class);
    target.tvTitleZzxx = Utils.findRequiredViewAsType(source, R.id.tv_title_zzxx, "field 'tvTitleZzxx'", TextView.class);
    target.wuyedaijiaofeiAddress = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_address, "field 'wuyedaijiaofeiAddress'", TextView.class);
    target.tvTitleFwmj = Utils.findRequiredViewAsType(source, R.id.tv_title_fwmj, "field 'tvTitleFwmj'", TextView.class);
    target.wuyedaijiaofeiFwmj = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_fwmj, "field 'wuyedaijiaofeiFwmj'", TextView.class);
    // The lookup and the cast are separate steps because the same view is needed both as a field
    // and as a click source; the description names the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_wuye, "field 'llWuye' and method 'btnClick'");
    target.llWuye = Utils.castView(view, R.id.ll_wuye, "field 'llWuye'", LinearLayout.class);
    view2131296874 = view;
    // The debouncing listener ignores further clicks until a re-enable step, posted by the
    // accepted click, has run. It then calls btnClick with the tapped view, and btnClick switches
    // on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teyue_server, "field 'llTeyueServer' and method 'btnClick'");
    target.llTeyueServer = Utils.castView(view, R.id.ll_teyue_server, "field 'llTeyueServer'", LinearLayout.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianfei, "field 'llDianfei' and method 'btnClick'");
    target.llDianfei = Utils.castView(view, R.id.ll_dianfei, "field 'llDianfei'", LinearLayout.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_water, "field 'llWater' and method 'btnClick'");
    target.llWater = Utils.castView(view, R.id.ll_water, "field 'llWater'", LinearLayout.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'btnClick'");
    target.llOther = Utils.castView(view, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.livePaymentAty = Utils.findRequiredViewAsType(source, R.id.live_payment_aty, "field 'livePaymentAty'", LinearLayout.class);
    target.tvWuye = Utils.findRequiredViewAsType(source, R.id.tv_wuye, "field 'tvWuye'", TextView.class);
    target.tvTeyue = Utils.findRequiredViewAsType(source, R.id.tv_teyue, "field 'tvTeyue'", TextView.class);
    target.tvDian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tvDian'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'btnClick'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // wuye_jiaofei gets only a listener and no activity field, so view2131297727 is the only
    // reference to it here.
    view = Utils.findRequiredView(source, R.id.wuye_jiaofei, "method 'btnClick'");
    view2131297727 = view;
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
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields lets the views be collected while the activity object
    // lives on; any later use of these fields gets null.
    target.wuyedaijiaofeiAllmoney = null;
    target.wuyedaijiaofeiDanwei = null;
    target.tvTitleFuming = null;
    target.wuyedaijiaofeiName = null;
    target.tvTitleZzxx = null;
    target.wuyedaijiaofeiAddress = null;
    target.tvTitleFwmj = null;
    target.wuyedaijiaofeiFwmj = null;
    target.llWuye = null;
    target.llTeyueServer = null;
    target.llDianfei = null;
    target.llWater = null;
    target.ivIcon = null;
    target.llOther = null;
    target.livePaymentAty = null;
    target.tvWuye = null;
    target.tvTeyue = null;
    target.tvDian = null;
    target.tvWater = null;
    target.tvOther = null;
    target.tvYe = null;
    target.tvSet = null;

    // Listeners are removed because each one holds target and would otherwise keep the activity
    // reachable from its view.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297727.setOnClickListener(null);
    view2131297727 = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
