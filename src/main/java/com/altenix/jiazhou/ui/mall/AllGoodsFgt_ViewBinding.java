/*
 * Fills AllGoodsFgt's view fields from its layout: the four sort buttons and their group, the list
 * and its empty view, and the load-more and pull-to-refresh containers. No click listeners are set
 * here; the fragment attaches its own. unbind clears every field and the target, and a second call
 * throws IllegalStateException.
 */
package com.altenix.jiazhou.ui.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class AllGoodsFgt_ViewBinding<T extends AllGoodsFgt> implements Unbinder {
    protected T target;

    public AllGoodsFgt_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description when the layout lacks the id or the view
        // is of another type, so the layout must define all ten views.
        target.goodslistZonghe = Utils.findRequiredViewAsType(source, R.id.goodslist_zonghe, "field 'goodslistZonghe'", RadioButton.class);
        target.goodslistXiaoliang = Utils.findRequiredViewAsType(source, R.id.goodslist_xiaoliang, "field 'goodslistXiaoliang'", RadioButton.class);
        target.goodslistJiage = Utils.findRequiredViewAsType(source, R.id.goodslist_jiage, "field 'goodslistJiage'", RadioButton.class);
        target.goodslistScore = Utils.findRequiredViewAsType(source, R.id.goodslist_score, "field 'goodslistScore'", RadioButton.class);
        target.goodslistRadiogroup = Utils.findRequiredViewAsType(source, R.id.goodslist_radiogroup, "field 'goodslistRadiogroup'", RadioGroup.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target also marks whether the views are bound; it is null only after unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.goodslistZonghe = null;
        target.goodslistXiaoliang = null;
        target.goodslistJiage = null;
        target.goodslistScore = null;
        target.goodslistRadiogroup = null;
        target.listview = null;
        target.tvEmpty = null;
        target.llEmpty = null;
        target.loadMoreListViewContainer = null;
        target.ptrFrame = null;

        this.target = null;
    }
}
