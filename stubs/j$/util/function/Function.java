// Stands in for L8's desugared j$.util.function.Function: hands on to java.util.function.Function.
package j$.util.function;

public interface Function<T, R> extends java.util.function.Function<T, R> {
}
