// Stands in for an R8-merged callback (R8 short name q1.e): b() is called when the work is done.
package q1;

public interface e {
    void b();
}
