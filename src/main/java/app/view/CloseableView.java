/*
 * Extends BaseView with a single close() callback for dismissing the view.
 */
package app.view;

public interface CloseableView extends BaseView {
    void close();
}
