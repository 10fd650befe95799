/*
 * Single callback invoked on a timeout; it extends BaseView.
 */
package app.view;

public interface TimeoutView extends BaseView {
    void onTimeout();
}
