// Stand-in for ultra-ptr's in.srain.cube.views.ptr.loadmore.LoadMoreHandler (the loadmore package
// is not in the served ultra-ptr), written from the app's callers.
package in.srain.cube.views.ptr.loadmore;

public interface LoadMoreHandler {

    /** The list reached its end (or the footer was clicked) and more items may be loaded. */
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
