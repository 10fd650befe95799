/*
 * Builds handlers whose messages are posted asynchronously on a given looper, picking one of three
 * routes by API level and by whether the hidden constructor is present.
 */
package app.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerCompat {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val dispatcher = runCatching<MainHandlerDispatcher> {
            MainHandlerContext(createAsyncHandler(Looper.getMainLooper()), null, false)
        }.getOrNull()
    }

    /**
     * Creates an asynchronous handler: through Handler.createAsync on API 28+, otherwise through
     * the hidden (Looper, Callback, boolean) constructor, falling back to a plain handler.
     */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // On API 28 and above the static factory is looked up and invoked reflectively, so its
        // Object result is cast back to Handler.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // The try is an expression: if the three-argument constructor is missing, the catch
        // returns a plain synchronous handler at once.
        val declaredConstructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // The trailing true is the async flag, and the null callback leaves message handling to
        // the handler itself.
        return declaredConstructor.newInstance(looper, null, true)
    }
}
