/*
 * Single callback that hands the view a search query string to show.
 */
package app.view;

public interface SearchView extends BaseView {
    void showSearchQuery(String query);
}
