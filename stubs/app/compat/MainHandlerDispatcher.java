// Stands in for kotlinx.coroutines.android.HandlerDispatcher (under an R8 name); hands on to the served one.
package app.compat;

import kotlinx.coroutines.android.HandlerDispatcher;

public abstract class MainHandlerDispatcher {
    public abstract HandlerDispatcher getDispatcher();
}
