/*
 * Single callback signalling that data has finished loading; it extends BaseView.
 */
package app.view;

public interface DataView extends BaseView {
    void onDataLoaded();
}
