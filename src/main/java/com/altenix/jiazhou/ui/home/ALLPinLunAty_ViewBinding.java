/*
 * Binds the views of ALLPinLunAty's layout to its package-private fields, and sends clicks on the
 * scratch button and the invoice text to its btnClick. The constructor looks up every view by id
 * in source, and unbind undoes this by nulling the fields and removing both listeners. The target
 * reference is the shared state: unbind clears it last, and that null marks the binding as already
 * released.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class ALLPinLunAty_ViewBinding<T extends ALLPinLunAty> implements Unbinder {
    /**
     * Held until unbind; null here means the bindings were already cleared.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener from this view.
     */
    private View viewFbtnScratch;

    private View viewTvInvoice;

    public ALLPinLunAty_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.manyi = Utils.findRequiredViewAsType(source, R.id.manyi, "field 'manyi'", RadioButton.class);
        target.haixing = Utils.findRequiredViewAsType(source, R.id.haixing, "field 'haixing'", RadioButton.class);
        target.bumanyi = Utils.findRequiredViewAsType(source, R.id.bumanyi, "field 'bumanyi'", RadioButton.class);
        target.complanitRadiogroup = Utils.findRequiredViewAsType(source, R.id.complanit_radiogroup, "field 'complanitRadiogroup'", RadioGroup.class);
        target.pinglunContent = Utils.findRequiredViewAsType(source, R.id.pinglun_content, "field 'pinglunContent'", EditText.class);
        // fbtn_scratch is both a field and a click target, so it is found as a plain View first
        // and then cast to FButton for the field.
        view = Utils.findRequiredView(source, R.id.fbtn_scratch, "field 'fbtnScratch' and method 'btnClick'");
        target.fbtnScratch = Utils.castView(view, R.id.fbtn_scratch, "field 'fbtnScratch'", FButton.class);
        viewFbtnScratch = view;
        // Butter Knife's DebouncingOnClickListener drops a second click that arrives before the
        // current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.llScratch = Utils.findRequiredViewAsType(source, R.id.ll_scratch, "field 'llScratch'", LinearLayout.class);
        // tv_invoice only triggers btnClick and has no field, so it is not cast.
        view = Utils.findRequiredView(source, R.id.tv_invoice, "method 'btnClick'");
        viewTvInvoice = view;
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
        // Calling unbind a second time throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.manyi = null;
        target.haixing = null;
        target.bumanyi = null;
        target.complanitRadiogroup = null;
        target.pinglunContent = null;
        target.fbtnScratch = null;
        target.tvNotice = null;
        target.llScratch = null;

        // Removing the listeners drops the anonymous classes that still refer to target.
        viewFbtnScratch.setOnClickListener(null);
        viewFbtnScratch = null;
        viewTvInvoice.setOnClickListener(null);
        viewTvInvoice = null;

        this.target = null;
    }
}
