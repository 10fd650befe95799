/*
 * Single callback telling the view to handle navigating back.
 */
package app.view;

public interface NavigationView extends BaseView {
    void onNavigateBack();
}
