// Stands in for the YouTube Player API's internal exception that wraps a RemoteException (R8 short name internal.q).
package com.google.android.youtube.player.internal;

public class q extends IllegalStateException {

    public q(Throwable cause) {
        super(cause);
    }
}
