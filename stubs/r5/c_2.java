// Stands in for an R8-named listener interface (R8 short name r5.c) that Dispatcher takes on; its callback was not kept.
package r5;

public interface c_2 {
}
