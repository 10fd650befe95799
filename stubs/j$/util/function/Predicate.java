// Stands in for L8's desugared j$.util.function.Predicate: hands on to java.util.function.Predicate.
package j$.util.function;

public interface Predicate<T> extends java.util.function.Predicate<T> {
}
