/*
 * Sets canSendComment on the given LivePlayer1Activity to true when run; mode is stored and
 * switched on, but every branch sets the same flag to true.
 */
package app.ui.listeners;

import com.tornevo.core.activity.LivePlayer1Activity;

public final class DelayedFlagRunnable implements Runnable {

    public final int mode;
    public final LivePlayer1Activity activity;

    public DelayedFlagRunnable(LivePlayer1Activity activity , int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.activity.canSendComment = true;
                return;
            default:
                this.activity.canSendComment = true;
                return;
        }
    }
}
