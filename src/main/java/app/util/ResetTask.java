/*
 * Runnable that calls onStart on the owner UrlDownloader's listener. The listener is read when run
 * executes, so one replaced after construction is the one notified.
 */
package app.util;

public final class ResetTask implements Runnable {
    public final UrlDownloader owner;
    public final int primaryId;
    public final int secondaryId;

    public ResetTask(UrlDownloader owner, int primaryId, int secondaryId) {
        this.owner = owner;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final void run() {
        UrlDownloader owner = this.owner;
        owner.listener.onStart();
    }

}
