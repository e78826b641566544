/*
 * Connects LoginPwdAty's fields to the views of its inflated layout and routes clicks on seven
 * views to the activity's btnClick, which switches on the view id. The constructor looks up each
 * required view, casts those that are stored in activity fields, and wraps each click in a
 * debouncing listener. Every clickable view is also kept in a field here so unbind can detach its
 * listener. unbind may run only once: it clears the activity fields and listeners, then drops the
 * target.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class LoginPwdAty_ViewBinding<T extends LoginPwdAty> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
     */
    protected T target;
    /**
     * The view2131296520-style fields and viewRegist hold each clickable view only so unbind can
     * remove its listener.
     */
    private View view2131296520;
    private View view2131297453;
    private View view2131297506;
    private View view2131296313;
    private View view2131297385;
    private View view2131296522;
    private View viewRegist;

    public LoginPwdAty_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup throws with the quoted field description if the layout lacks the id,
        // so these ids and the layout must change together.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.fbtn_login, "field 'fbtnLogin' and method 'btnClick'");
        target.fbtnLogin = Utils.castView(view, R.id.fbtn_login, "field 'fbtnLogin'", FButton.class);
        view2131296520 = view;
        // Every click view forwards to the same btnClick; the debouncing wrapper drops rapid
        // repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'btnClick'");
        target.tvFindPwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'", TextView.class);
        view2131297453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'btnClick'");
        target.tvLoginPwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
        view2131297506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        // The checkbox and the layout get no click binding; the activity attaches its own checked
        // listener to the box in initData.
        target.agreementCb = Utils.findRequiredViewAsType(source, R.id.agreement_cb, "field 'agreementCb'", CheckBox.class);

        view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'btnClick'");
        target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
        view2131296313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });

        target.agreementLl = Utils.findRequiredViewAsType(source, R.id.agreement_ll, "field 'agreementLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'btnClick'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        view2131297385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        // The one-key button and the register text are bound only for clicks; the activity keeps
        // no field for either.
        view = Utils.findRequiredView(source, R.id.fbtn_one_key_login, "method 'btnClick'");
        view2131296522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        // The register entry: nothing else opens RegistAty.
        view = Utils.findRequiredView(source, R.id.tv_regist, "method 'btnClick'");
        viewRegist = view;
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
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editPhone = null;
        target.editPwd = null;
        target.fbtnLogin = null;
        target.tvFindPwd = null;
        target.tvLoginPwd = null;
        target.agreementCb = null;
        target.agreementTv = null;
        target.agreementLl = null;
        target.tvAgreement = null;

        // Removing each listener drops the view's reference to the activity through the click
        // wrapper.
        view2131296520.setOnClickListener(null);
        view2131296520 = null;

        view2131297453.setOnClickListener(null);
        view2131297453 = null;

        view2131297506.setOnClickListener(null);
        view2131297506 = null;
        view2131296313.setOnClickListener(null);
        view2131296313 = null;
        view2131297385.setOnClickListener(null);
        view2131297385 = null;
        view2131296522.setOnClickListener(null);
        view2131296522 = null;
        viewRegist.setOnClickListener(null);
        viewRegist = null;
        this.target = null;
    }
}
