package com.altenix.jiazhou.view;

import com.altenix.jiazhou.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The list's last row while more pages may come: "正在加载…" while the next page loads, "没有更多了"
 * once the last page has come.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.view_load_more_loading;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.view_load_more_end;
    }
}
