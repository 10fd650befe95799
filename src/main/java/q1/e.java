package q1;

public interface e {
    void b();
}
