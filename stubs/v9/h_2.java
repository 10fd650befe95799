// Stands in for a Play services client (R8 short name v9.h) whose service is a v9.f_2 proxy.
package v9;

public class h_2 extends j9.b_2 {
}
