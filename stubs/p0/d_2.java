// Stands in for an R8-named listener interface (R8 short name p0.d) that Dispatcher takes on; its callback was not kept.
package p0;

public interface d_2 {
}
