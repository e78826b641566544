/*
 * Binds LoginAty's view fields to layout views by id and sends clicks on nine of them to
 * LoginAty.btnClick. The constructor looks up each view, casts it into the field, and for
 * clickable views keeps a reference and sets a debouncing click listener. The other six fields get
 * only the lookup. unbind nulls all fifteen target fields, detaches the nine listeners and clears
 * target, so a second call throws.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;
import com.altenix.jiazhou.view.VertifySeekbarView;

/**
 * The type bound lets the binding accept LoginAty or any subclass of it.
 */
public class LoginAty_ViewBinding<T extends LoginAty> implements Unbinder {
  /**
   * A null value marks the bindings as already cleared; unbind checks it.
   */
  protected T target;

  /**
   * One field per clickable view, kept only so that unbind can remove that view's listener.
   */
  private View view2131231509;

  private View view2131231510;

  private View view2131231511;

  private View view2131231621;

  private View view2131231014;

  private View view2131231273;

  private View view2131231336;

  private View view2131231465;

  private View view2131231677;

  /**
   * Every lookup is required: a missing id or a wrong view type fails at once with the description
   * string passed in.
   */
  public LoginAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // No click listener here, because the slider reports through its own finish listener, which
    // LoginAty sets.
    target.seekbarView = Utils.findRequiredViewAsType(source, R.id.vs_bar, "field 'seekbarView'", VertifySeekbarView.class);
    view = Utils.findRequiredView(source, R.id.login_imgv_wx, "field 'loginImgvWx' and method 'btnClick'");
    target.loginImgvWx = Utils.castView(view, R.id.login_imgv_wx, "field 'loginImgvWx'", TextView.class);
    view2131231509 = view;
    // The debouncing listener drops a repeat click that comes before the first one has been
    // handled, so a double tap does not run btnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same btnClick, which tells the views apart by id.
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_imgv_qq, "field 'loginImgvQq' and method 'btnClick'");
    target.loginImgvQq = Utils.castView(view, R.id.login_imgv_qq, "field 'loginImgvQq'", TextView.class);
    view2131231510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_imgv_weibo, "field 'loginImgvWeibo' and method 'btnClick'");
    target.loginImgvWeibo = Utils.castView(view, R.id.login_imgv_weibo, "field 'loginImgvWeibo'", TextView.class);
    view2131231511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The text inputs are only looked up; LoginAty reads them when a button is clicked.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'btnClick'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    view2131231621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fbtn_login, "field 'fbtnLogin' and method 'btnClick'");
    target.fbtnLogin = Utils.castView(view, R.id.fbtn_login, "field 'fbtnLogin'", FButton.class);
    view2131231014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.editImgCode = Utils.findRequiredViewAsType(source, R.id.edit_img_code, "field 'editImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'btnClick'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view2131231273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'btnClick'");
    target.tvLoginPwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'btnClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131231677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The checkbox has no click binding; LoginAty sets its check-change listener in initData.
    target.agreementCb = Utils.findRequiredViewAsType(source, R.id.agreement_cb, "field 'agreementCb'", CheckBox.class);
    // This view and the one bound to tv_agreement are separate clickable views, but btnClick opens
    // the agreement screen for either.
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'btnClick'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    view2131231336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.agreementLl = Utils.findRequiredViewAsType(source, R.id.agreement_ll, "field 'agreementLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets LoginAty code that checks for null, such as the countdown timer,
    // skip views that are gone.
    target.seekbarView = null;
    target.loginImgvWx = null;
    target.loginImgvQq = null;
    target.loginImgvWeibo = null;
    target.editPhone = null;
    target.tvGetVerify = null;
    target.editPwd = null;
    target.fbtnLogin = null;
    target.editImgCode = null;
    target.ivCode = null;
    target.tvLoginPwd = null;
    target.tvAgreement = null;
    target.agreementCb = null;
    target.agreementTv = null;
    target.agreementLl = null;

    // The listeners hold the target, so removing them stops the views from keeping the activity
    // alive.
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    view2131231510.setOnClickListener(null);
    view2131231510 = null;
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
    view2131231621.setOnClickListener(null);
    view2131231621 = null;
    view2131231014.setOnClickListener(null);
    view2131231014 = null;
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231677.setOnClickListener(null);
    view2131231677 = null;
    view2131231336.setOnClickListener(null);
    view2131231336 = null;

    this.target = null;
  }
}
