/*
 * Single callback that reports a status string with an integer progress value.
 */
package app.view;

public interface StatusView extends BaseView {
    void showStatus(String status, int progress);
}
