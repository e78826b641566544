/*
 * Connects the maintenance-fund activity's fields to views found in the given root. Clicks on both
 * name_tv and price_tv go to the activity's onViewClicked through debouncing listeners. The two
 * clickable views are kept in fields so unbind can remove their listeners. unbind then nulls the
 * activity's view fields and its own target, and a second call throws.
 */
package com.altenix.jiazhou.ui.publicity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MaintenancefundsAty_ViewBinding<T extends MaintenancefundsAty> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the click listener of name_tv; the next field does the same
     * for price_tv.
     */
    private View view2131296960;

    private View view2131297041;

    public MaintenancefundsAty_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView gives the same missing-view and wrong-type checks
        // as findRequiredViewAsType, while keeping the raw view for the listener.
        view = Utils.findRequiredView(source, R.id.name_tv, "field 'nameTv' and method 'onViewClicked'");
        target.nameTv = Utils.castView(view, R.id.name_tv, "field 'nameTv'", TextView.class);
        view2131296960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_tv, "field 'priceTv' and method 'onViewClicked'");
        target.priceTv = Utils.castView(view, R.id.price_tv, "field 'priceTv'", TextView.class);
        view2131297041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nameTv = null;
        target.priceTv = null;
        target.recyclerView = null;
        target.ptrFrame = null;

        // Detaching the listeners releases the anonymous classes that hold the activity through
        // target.
        view2131296960.setOnClickListener(null);
        view2131296960 = null;
        view2131297041.setOnClickListener(null);
        view2131297041 = null;

        this.target = null;
    }
}
