// Stand-in for ultra-ptr's in.srain.cube.views.ptr.loadmore.LoadMoreContainer (the loadmore
// package is not in the served ultra-ptr), written from the app's callers.
package in.srain.cube.views.ptr.loadmore;

/**
 * A list that asks its LoadMoreHandler for more items at its end.
 */
public interface LoadMoreContainer {

    void useDefaultFooter();

    void setAutoLoadMore(boolean autoLoadMore);

    void setLoadMoreHandler(LoadMoreHandler handler);

    /**
     * Ends a load. {@code emptyResult}: the list has no items at all; {@code hasMore}: another
     * load may follow.
     */
    void loadMoreFinish(boolean emptyResult, boolean hasMore);
}
