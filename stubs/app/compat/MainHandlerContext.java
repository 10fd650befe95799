// Stands in for kotlinx.coroutines.android.HandlerContext (under an R8 name); hands on to the served dispatcher.
package app.compat;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public class MainHandlerContext extends MainHandlerDispatcher {
    private final HandlerDispatcher dispatcher;

    public MainHandlerContext(Handler handler, String name, boolean invokeImmediately) {
        HandlerDispatcher from = HandlerDispatcherKt.from(handler, name);
        dispatcher = invokeImmediately ? from.getImmediate() : from;
    }

    @Override
    public HandlerDispatcher getDispatcher() {
        return dispatcher;
    }
}
