// Stands in for L8's desugared j$.util.stream.Stream: hands on to java.util.stream.Stream.
package j$.util.stream;

public interface Stream<T> extends java.util.stream.Stream<T> {

    @SafeVarargs
    static <T> java.util.stream.Stream<T> of(T... values) {
        return java.util.stream.Stream.of(values);
    }
}
