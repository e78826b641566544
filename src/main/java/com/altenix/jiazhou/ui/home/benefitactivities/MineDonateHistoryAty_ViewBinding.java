/*
 * Binds MineDonateHistoryAty's annotated view fields to views in an inflated layout and later
 * releases them. The constructor looks up each id in source, casts the view to the field's type
 * and assigns it on target. unbind nulls the same fields and then drops target, so it can run only
 * once per binding.
 */
package com.altenix.jiazhou.ui.home.benefitactivities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class MineDonateHistoryAty_ViewBinding<T extends MineDonateHistoryAty> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails with an exception naming the quoted field if an id is absent or
     * has the wrong view type, so the layout must contain all twelve ids.
     */
    public MineDonateHistoryAty_ViewBinding(T target, View source) {
        this.target = target;

        target.linerly1 = Utils.findRequiredViewAsType(source, R.id.linerly_1, "field 'linerly1'", LinearLayout.class);
        target.linerly2 = Utils.findRequiredViewAsType(source, R.id.linerly_2, "field 'linerly2'", LinearLayout.class);
        target.linerly3 = Utils.findRequiredViewAsType(source, R.id.linerly_3, "field 'linerly3'", LinearLayout.class);
        target.linerly4 = Utils.findRequiredViewAsType(source, R.id.linerly_4, "field 'linerly4'", LinearLayout.class);
        target.linerly5 = Utils.findRequiredViewAsType(source, R.id.linerly_5, "field 'linerly5'", LinearLayout.class);
        target.linerly6 = Utils.findRequiredViewAsType(source, R.id.linerly_6, "field 'linerly6'", LinearLayout.class);
        target.linerly7 = Utils.findRequiredViewAsType(source, R.id.linerly_7, "field 'linerly7'", LinearLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
        target.tvTodayStep = Utils.findRequiredViewAsType(source, R.id.tv_today_step, "field 'tvTodayStep'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these assignments the activity no longer references any of the bound views.
        target.linerly1 = null;
        target.linerly2 = null;
        target.linerly3 = null;
        target.linerly4 = null;
        target.linerly5 = null;
        target.linerly6 = null;
        target.linerly7 = null;
        target.listview = null;
        target.loadMoreListViewContainer = null;
        target.tvTodayStep = null;
        target.tvTotalMoney = null;
        target.tvTotalDistance = null;

        this.target = null;
    }
}
