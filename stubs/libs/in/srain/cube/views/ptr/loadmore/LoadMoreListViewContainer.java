// Stand-in for ultra-ptr's in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer (the
// loadmore package is not in the served ultra-ptr), written from the app's callers: a layout
// container around a ListView that loads more when the list is scrolled to its end.
package in.srain.cube.views.ptr.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Wraps the ListView that is its child in the layout. While more items are available, reaching
 * the end of the list (with auto load-more on) or clicking the footer calls the handler once,
 * until loadMoreFinish ends that load.
 */
public class LoadMoreListViewContainer extends FrameLayout implements LoadMoreContainer {

    private ListView listView;
    private TextView footer;
    private LoadMoreHandler handler;
    private boolean autoLoadMore;
    private boolean loading;
    private boolean emptyResult;
    private boolean hasMore;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && listView == null; i++) {
            if (getChildAt(i) instanceof ListView) {
                listView = (ListView) getChildAt(i);
            }
        }
        if (listView == null) {
            throw new IllegalStateException("LoadMoreListViewContainer needs a ListView child");
        }
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int items = totalItemCount - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
                if (autoLoadMore && items > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public void useDefaultFooter() {
        if (footer != null) {
            return;
        }
        footer = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        listView.addFooterView(footer);
        showState();
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
        showState();
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        this.handler = handler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        this.loading = false;
        this.emptyResult = emptyResult;
        this.hasMore = hasMore;
        showState();
    }

    private void loadMore() {
        if (loading || !hasMore || handler == null) {
            return;
        }
        loading = true;
        showState();
        handler.onLoadMore(this);
    }

    private void showState() {
        if (footer == null) {
            return;
        }
        if (loading) {
            footer.setText("加载中…");
        } else if (emptyResult) {
            footer.setText("暂无数据");
        } else if (hasMore) {
            footer.setText(autoLoadMore ? "上拉加载更多" : "点击加载更多");
        } else {
            footer.setText("没有更多了");
        }
    }
}
