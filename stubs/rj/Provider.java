// Stands in for javax.inject.Provider, written under its own name in package rj; it is rj.a_2.
package rj;

public interface Provider<T> extends a_2<T> {
}
