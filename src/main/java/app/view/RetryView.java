/*
 * Callbacks that trigger a retry and that hide the retry control.
 */
package app.view;

public interface RetryView extends BaseView {
    void onRetry();
    void hideRetry();
}
