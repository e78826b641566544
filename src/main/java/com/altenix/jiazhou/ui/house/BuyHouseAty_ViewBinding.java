/*
 * Connects BuyHouseAty's view fields to the views in its layout and routes taps on five of them to
 * target.btnClick. The constructor looks up each required view by id, casts it to the field's
 * type, and sets it on the target. For each clickable view it also keeps its own reference and
 * sets a debouncing listener. unbind reverses all of this: it nulls the target's view fields,
 * removes each stored listener and drops the target. A second call to unbind throws.
 */
package com.altenix.jiazhou.ui.house;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class BuyHouseAty_ViewBinding<T extends BuyHouseAty> implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields. After unbind it is null, which is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * These references exist only so unbind can later remove the click listeners from the same
     * views.
     */
    private View helpFindView;
    private View backView;
    private View paixunHeView;
    private View paixunPriceView;
    private View paixunSortView;

    public BuyHouseAty_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the id is missing from the
        // layout or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_help_find, "field 'tvHelpFind' and method 'btnClick'");
        target.tvHelpFind = Utils.castView(view, R.id.tv_help_find, "field 'tvHelpFind'", TextView.class);
        helpFindView = view;
        // The debouncing listener forwards the tap to btnClick, where the activity dispatches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        // Views that receive no clicks are looked up and cast in one step, and no reference to
        // them is kept here.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        view = Utils.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'btnClick'");
        target.imgvBack = Utils.castView(view, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paixun_he, "field 'tvPaixunHe' and method 'btnClick'");
        target.tvPaixunHe = Utils.castView(view, R.id.tv_paixun_he, "field 'tvPaixunHe'", TextView.class);
        paixunHeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paixun_price, "field 'tvPaixunPrice' and method 'btnClick'");
        target.tvPaixunPrice = Utils.castView(view, R.id.tv_paixun_price, "field 'tvPaixunPrice'", TextView.class);
        paixunPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paixun_sort, "field 'tvPaixunSort' and method 'btnClick'");
        target.tvPaixunSort = Utils.castView(view, R.id.tv_paixun_sort, "field 'tvPaixunSort'", TextView.class);
        paixunSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        target.linerlySort = Utils.findRequiredViewAsType(source, R.id.linerly_sort, "field 'linerlySort'", LinearLayout.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise fail on the listener references
        // that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvHelpFind = null;
        target.listview = null;
        target.imgvBack = null;
        target.tvPaixunHe = null;
        target.tvPaixunPrice = null;
        target.tvPaixunSort = null;
        target.linerlySort = null;
        target.editSearch = null;
        target.tvEmpty = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds
        // the anonymous listener, which refers to the activity.
        helpFindView.setOnClickListener(null);
        helpFindView = null;
        backView.setOnClickListener(null);
        backView = null;
        paixunHeView.setOnClickListener(null);
        paixunHeView = null;
        paixunPriceView.setOnClickListener(null);
        paixunPriceView = null;
        paixunSortView.setOnClickListener(null);
        paixunSortView = null;

        // Clearing the target last marks this binding as used, which the check at the top of
        // unbind relies on.
        this.target = null;
    }
}
