/*
 * Captures a holder and a value and, when run, writes the value into the holder's w field on
 * whichever thread runs it.
 */
package app.callbacks;

public final class AssignFieldTask implements Runnable {
    public final c0.f_2.a_2 holder;
    public final Object value;

    public AssignFieldTask(c0.f_2.a_2 callbacks, Object object) {
        this.holder = callbacks;
        this.value = object;
    }

    @Override
    public final void run() {
        this.holder.w = this.value;
    }
}
