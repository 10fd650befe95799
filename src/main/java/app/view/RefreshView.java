/*
 * Callbacks for a completed refresh and for reloading the view's details.
 */
package app.view;

public interface RefreshView extends BaseView {
    void onRefreshComplete();

    void refreshDetails();
}
