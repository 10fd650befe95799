package callbacks;

public interface Consumer2<T> {
    void accept(T t);
}
