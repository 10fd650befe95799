/*
 * Callbacks for a swipe refresh, an empty message and hiding the loader.
 */
package app.view;

public interface LoaderView extends BaseView {
    void onSwipeRefresh();
    void showEmptyMessage();
    void hideLoaderView();
}
