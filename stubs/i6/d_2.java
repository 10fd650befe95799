// Stands in for an R8-named function interface (R8 short name i6.d): b(input) gives the result.
package i6;

public interface d_2 {
    Object b(Object input);
}
