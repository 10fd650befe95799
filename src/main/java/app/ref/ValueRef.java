package app.ref;

public final class ValueRef<T> {
    public T value;
}
