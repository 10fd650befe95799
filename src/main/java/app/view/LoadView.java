/*
 * Paired callbacks that mark the start and the finish of a load.
 */
package app.view;

public interface LoadView extends BaseView {
    void onLoadStarted();
    void onLoadFinished();
}
