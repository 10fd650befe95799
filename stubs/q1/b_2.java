// Stands in for an R8-merged marker interface (R8 short name q1.b) of the captured-value holders in app.dispatch.
package q1;

public interface b_2 {
}
