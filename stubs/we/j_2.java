// Stands in for an R8-named supplier interface (R8 short name we.j): i() makes a new value.
package we;

public interface j_2 {
    Object i();
}
