// Stand-in for BaseRecyclerViewAdapterHelper 2.x's LoadMoreView, written from the app's callers
// (BaseQuickAdapter.setLoadMoreView and the app's view.CustomLoadMoreView, which extends it).
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The row that BaseQuickAdapter shows below its items while load-more is on. A subclass names a
 * layout and, inside it, the view shown while loading and the one shown once nothing more comes.
 */
public abstract class LoadMoreView {

    /** Waiting to be shown; showing it asks for the next page. */
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    /** No more pages. */
    public static final int STATUS_END = 3;

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadEndViewId();

    /** The row's view, inflated from {@link #getLayoutId()}. */
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /** Shows {@code status} on a view made by {@link #createView}. */
    public void convert(View view, int status) {
        view.findViewById(getLoadingViewId()).setVisibility(status == STATUS_END ? View.GONE : View.VISIBLE);
        view.findViewById(getLoadEndViewId()).setVisibility(status == STATUS_END ? View.VISIBLE : View.GONE);
    }
}
