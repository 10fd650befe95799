package app.dispatch;

/**
 * Mutable holder whose session gets a() called by both runnables.
 */
public final class SessionHolder implements q1.b_2 {

    public y_2.e session;

}
