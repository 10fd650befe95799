// Stands in for javax.inject.Provider (R8 short name rj.a).
package rj;

public interface a_2<T> extends javax.inject.Provider<T> {
}
