/*
 * Single callback that hands the view a title string.
 */
package app.view;

public interface TitleView extends BaseView {
    void showTitle(String title);
}
