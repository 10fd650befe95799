// Stands in for an R8-merged callback (R8 short name y.e) kept by the captured-value holders in app.dispatch: a() is called when their work is done.
package y_2;

public interface e {
    void a();
}
