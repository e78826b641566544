/*
 * Connects an AccountSafeAty to its layout. The constructor puts the phone TextView into the
 * activity's field and hooks clicks on the three rows to btnClick. It also keeps each clicked view
 * so that unbind can detach its listener. unbind clears the activity field, the listeners and the
 * target, and it can run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.altenix.jiazhou.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class AccountSafeAty_ViewBinding<T extends AccountSafeAty> implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind; a null value means unbind has already run.
     */
    protected T target;

    private View view2131297131;
    private View view2131297143;
    private View view2131297142;

    public AccountSafeAty_ViewBinding(final T target, View source) {
        this.target = target;

        // The required lookups fail when the layout lacks the id, so the layout must contain all
        // four ids used here.
        target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.relatly_login_pwd, "method 'btnClick'");
        view2131297131 = view;
        // Each row gets its own debouncing listener, and all three forward the clicked view, so
        // btnClick tells the rows apart by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relatly_phone, "method 'btnClick'");
        view2131297143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relatly_pay_pwd, "method 'btnClick'");
        view2131297142 = view;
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
        // Copies the field into a local first, so the null check and the clearing below work on
        // one value.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBindPhone = null;

        view2131297131.setOnClickListener(null);
        view2131297131 = null;
        view2131297143.setOnClickListener(null);
        view2131297143 = null;
        view2131297142.setOnClickListener(null);
        view2131297142 = null;

        this.target = null;
    }
}
