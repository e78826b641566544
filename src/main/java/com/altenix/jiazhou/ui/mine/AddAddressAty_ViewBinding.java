/*
 * Binds an AddAddressAty to its layout. The constructor fills the activity's input and label
 * fields and its two clickable row containers. It also routes clicks on the contacts row, the
 * address row and the confirm button to btnClick. Each clickable view is kept in a private field
 * so unbind can remove its listener. unbind nulls the six activity fields and drops the listeners
 * and the target, and it throws IllegalStateException if called again.
 */
package com.altenix.jiazhou.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class AddAddressAty_ViewBinding<T extends AddAddressAty> implements Unbinder {
    protected T target;

    private View view2131296813;
    private View view2131296796;
    private View view2131296516;

    public AddAddressAty_ViewBinding(final T target, View source) {
        this.target = target;

        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        View view;
        // One lookup serves both the field and the click binding; castView then checks that the
        // found view is a LinearLayout before assigning it.
        view = Utils.findRequiredView(source, R.id.linerly_contacts, "field 'linerlyContacts' and method 'btnClick'");
        target.linerlyContacts = Utils.castView(view, R.id.linerly_contacts, "field 'linerlyContacts'", LinearLayout.class);
        view2131296813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        target.tvHeName = Utils.findRequiredViewAsType(source, R.id.tv_he_name, "field 'tvHeName'", TextView.class);
        // Same pattern as the contacts row: the view found once is both stored in linerlyAddress
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.linerly_address, "field 'linerlyAddress' and method 'btnClick'");
        target.linerlyAddress = Utils.castView(view, R.id.linerly_address, "field 'linerlyAddress'", LinearLayout.class);
        view2131296796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        target.editAddressInfo = Utils.findRequiredViewAsType(source, R.id.edit_address_info, "field 'editAddressInfo'", EditText.class);
        // The confirm button gets only a click binding and no activity field, so it is kept only
        // in the private field for unbind.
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
        // A target of null means the bindings were already cleared, so a repeated unbind fails
        // here instead of touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editName = null;
        target.editPhone = null;
        target.linerlyContacts = null;
        target.tvHeName = null;
        target.linerlyAddress = null;
        target.editAddressInfo = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        view2131296813.setOnClickListener(null);
        view2131296813 = null;
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
        view2131296516.setOnClickListener(null);
        view2131296516 = null;

        this.target = null;
    }
}
