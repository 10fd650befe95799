// Stands in for kotlin.text.StringsKt (R8 short name kk.n); the members are in kk.j_2.
package kk;

public class n_2 extends j_2 {
}
