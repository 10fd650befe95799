/*
 * A shared consumer that ignores every q result it is given.
 */
package app.ui;

import callbacks.Consumer2;
import fi.q;

public final class NoOpResultCallback implements Consumer2<q> {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public final void accept(q result) {}
}
