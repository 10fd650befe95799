// Stands in for com.google.firebase.inject.Provider (R8 short name ge.b).
package ge;

import com.google.firebase.inject.Provider;

public interface b_2<T> extends Provider<T> {
}
