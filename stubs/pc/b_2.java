// Stands in for a Firebase component interface (R8 short name pc.b) held by fd.g_2.
package pc;

public interface b_2 {
}
