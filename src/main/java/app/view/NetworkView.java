/*
 * Show and hide callbacks for a no-network indicator.
 */
package app.view;

public interface NetworkView extends BaseView {
    void showNoNetwork();
    void hideNoNetwork();
}
