/*
 * Single callback signalling that synchronisation has completed.
 */
package app.view;

public interface SyncView extends BaseView {
    void onSyncComplete();
}
