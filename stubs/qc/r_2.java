// Stands in for com.google.firebase.components.OptionalProvider (R8 short name qc.r): the handler a waiting for a provider, the provider b once set.
package qc;

public class r_2 {
    public ge.a_2.a_3 a;
    public ge.b_2 b = q.a;

    public r_2(ge.a_2.a_3 handler) {
        this.a = handler;
    }
}
