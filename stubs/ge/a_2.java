// Stands in for com.google.firebase.inject.Deferred (R8 short name ge.a); a_3 is its DeferredHandler, b(provider) called once the value is there.
package ge;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public interface a_2<T> extends Deferred<T> {

    interface a_3<T> extends Deferred.DeferredHandler<T> {
        void b(b_2<T> provider);

        @Override
        default void handle(Provider<T> provider) {
            b(provider instanceof b_2 ? (b_2<T>) provider : provider::get);
        }
    }
}
