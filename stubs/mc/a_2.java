// Stands in for a Firebase component interface (R8 short name mc.a) held by fd.c_2.
package mc;

public interface a_2 {
}
