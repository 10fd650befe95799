/*
 * Acts both as a mapper that wraps a DriveModel in a DriveModelWrapper and as a consumer that logs
 * a d_2 value's toString through Timber; MAPPER and LOGGER are two instances of the same class
 * with the same behaviour.
 */
package app.ui;

import callbacks.Consumer2;
import drive.DriveModel;
import fi.d_2;
import java.util.function.Function;
import timber.log.Timber;
import wrapper.DriveModelWrapper;

public final class ReactiveCallbacks implements Consumer2, Function {
    public static final ReactiveCallbacks MAPPER = new ReactiveCallbacks();
    public static final ReactiveCallbacks LOGGER = new ReactiveCallbacks();

    @Override
    public Object apply(Object driveModel) {
        return new DriveModelWrapper((DriveModel) driveModel);
    }

    @Override
    public void accept(Object o) {
        d_2 e = (d_2) o;
        Timber.d(e.toString());
    }
}
