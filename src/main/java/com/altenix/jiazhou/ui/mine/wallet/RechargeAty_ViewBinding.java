/*
 * Binds RechargeAty's price field and estate label by id, and sends taps on the label and on the
 * confirm button to target.btnClick through debouncing listeners. unbind nulls the fields,
 * detaches both listeners and clears target, so calling it twice throws.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.ClearEditText;

public class RechargeAty_ViewBinding<T extends RechargeAty> implements Unbinder {
    protected T target;

    /**
     * The two stored views let unbind detach exactly the listeners set in the constructor.
     */
    private View view2131297603;
    private View view2131296516;

    public RechargeAty_ViewBinding(final T target, View source) {
        this.target = target;

        target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", ClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sel_he, "field 'tvSelHe' and method 'btnClick'");
        target.tvSelHe = Utils.castView(view, R.id.tv_sel_he, "field 'tvSelHe'", TextView.class);
        view2131297603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        // The confirm button has no field, only a click binding, so it is kept solely in
        // view2131296516.
        view = Utils.findRequiredView(source, R.id.fbtn_confirm, "method 'btnClick'");
        view2131296516 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.editPrice = null;
        target.tvSelHe = null;

        // Both listeners are removed before target is cleared.
        view2131297603.setOnClickListener(null);
        view2131297603 = null;
        view2131296516.setOnClickListener(null);
        view2131296516 = null;

        this.target = null;
    }
}
