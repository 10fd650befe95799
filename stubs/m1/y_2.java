// Stands in for an R8-named owner (R8 short name m1.y) whose g() Dispatcher runs when applied.
package m1;

public interface y_2 {
    void g();
}
