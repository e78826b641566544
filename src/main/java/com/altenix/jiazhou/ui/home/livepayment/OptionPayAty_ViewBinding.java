/*
 * ButterKnife view binding for OptionPayAty: the constructor finds each annotated view in the
 * inflated layout and assigns it to the matching activity field, and it wires click handling for
 * the pay button and the three payment-method rows. Those four clickable views are also kept in
 * fields of this class so that unbind can detach their listeners. unbind then clears every field
 * it set and releases the target, and it may be called only once.
 */
package com.altenix.jiazhou.ui.home.livepayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

/**
 * T is the activity type; the bound fields must stay non-private so this class can assign them.
 */
public class OptionPayAty_ViewBinding<T extends OptionPayAty> implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and that null is how a second unbind is detected.
   */
  protected T target;

  /**
   * Holds the pay button so unbind can remove its click listener; the next three fields do the
   * same for the balance, WeChat and Alipay rows.
   */
  private View view2131297736;

  private View view2131297170;

  private View view2131297169;

  private View view2131297171;

  /**
   * Must be called on the UI thread after the layout is inflated into source.
   */
  @UiThread
  public OptionPayAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has a different
    // class, with the quoted field name in the message.
    target.wuyedaijiaofeiDanwei = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_danwei, "field 'wuyedaijiaofeiDanwei'", TextView.class);
    target.tvTitleFuming = Utils.findRequiredViewAsType(source, R.id.tv_title_fuming, "field 'tvTitleFuming'", TextView.class);
    target.wuyedaijiaofeiName = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_name, "field 'wuyedaijiaofeiName'", TextView.class);
    target.tvTitleZzxx = Utils.findRequiredViewAsType(source, R.id.tv_title_zzxx, "field 'tvTitleZzxx'", TextView.class);
    target.wuyedaijiaofeiAddress = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_address, "field 'wuyedaijiaofeiAddress'", TextView.class);
    target.tvTitleFwmj = Utils.findRequiredViewAsType(source, R.id.tv_title_fwmj, "field 'tvTitleFwmj'", TextView.class);
    target.wuyedaijiaofeiFwmj = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_fwmj, "field 'wuyedaijiaofeiFwmj'", TextView.class);
    target.editScoreUsenum = Utils.findRequiredViewAsType(source, R.id.edit_score_usenum, "field 'editScoreUsenum'", EditText.class);
    target.tvScoreAll = Utils.findRequiredViewAsType(source, R.id.tv_score_all, "field 'tvScoreAll'", TextView.class);
    target.linerlyScore = Utils.findRequiredViewAsType(source, R.id.linerly_score, "field 'linerlyScore'", LinearLayout.class);
    target.jiaofeiliebiaoListview = Utils.findRequiredViewAsType(source, R.id.jiaofeiliebiao_listview, "field 'jiaofeiliebiaoListview'", LinearListView.class);
    target.imgvBalance = Utils.findRequiredViewAsType(source, R.id.imgv_balance, "field 'imgvBalance'", ImageView.class);
    target.imgvWeixin = Utils.findRequiredViewAsType(source, R.id.imgv_weixin, "field 'imgvWeixin'", ImageView.class);
    target.imgvZfb = Utils.findRequiredViewAsType(source, R.id.imgv_zfb, "field 'imgvZfb'", ImageView.class);
    // Clickable views are found untyped first, because the same view is both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.wuyejiaofei_jiaofei, "field 'wuyejiaofeiJiaofei' and method 'btnClick'");
    target.wuyejiaofeiJiaofei = Utils.castView(view, R.id.wuyejiaofei_jiaofei, "field 'wuyejiaofeiJiaofei'", FButton.class);
    view2131297736 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive right after one it has handled,
    // so a fast double tap reaches btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The root layout is also bound as a field.
    target.optionPayAty = Utils.findRequiredViewAsType(source, R.id.option_pay_aty, "field 'optionPayAty'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivPayYe = Utils.findRequiredViewAsType(source, R.id.iv_pay_ye, "field 'ivPayYe'", ImageView.class);
    // The three payment rows all go to the same btnClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_pay_ye, "field 'rlPayYe' and method 'btnClick'");
    target.rlPayYe = Utils.castView(view, R.id.rl_pay_ye, "field 'rlPayYe'", RelativeLayout.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.ivPayWx = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx, "field 'ivPayWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_wx, "field 'rlPayWx' and method 'btnClick'");
    target.rlPayWx = Utils.castView(view, R.id.rl_pay_wx, "field 'rlPayWx'", RelativeLayout.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.ivPayZfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_zfb, "field 'ivPayZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_zfb, "field 'rlPayZfb' and method 'btnClick'");
    target.rlPayZfb = Utils.castView(view, R.id.rl_pay_zfb, "field 'rlPayZfb'", RelativeLayout.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field on the activity so it no longer points at views from the layout.
    target.wuyedaijiaofeiDanwei = null;
    target.tvTitleFuming = null;
    target.wuyedaijiaofeiName = null;
    target.tvTitleZzxx = null;
    target.wuyedaijiaofeiAddress = null;
    target.tvTitleFwmj = null;
    target.wuyedaijiaofeiFwmj = null;
    target.editScoreUsenum = null;
    target.tvScoreAll = null;
    target.linerlyScore = null;
    target.jiaofeiliebiaoListview = null;
    target.imgvBalance = null;
    target.imgvWeixin = null;
    target.imgvZfb = null;
    target.wuyejiaofeiJiaofei = null;
    target.optionPayAty = null;
    target.tvMoney = null;
    target.ivPayYe = null;
    target.rlPayYe = null;
    target.ivPayWx = null;
    target.rlPayWx = null;
    target.ivPayZfb = null;
    target.rlPayZfb = null;
    target.tvYe = null;

    // Removes each stored click listener, since those anonymous listeners keep a reference to the
    // target.
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;

    // Clearing target last is what arms the already-cleared check above.
    this.target = null;
  }
}
