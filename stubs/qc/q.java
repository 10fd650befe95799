// Stands in for com.google.firebase.components.OptionalProvider's empty provider (R8 short name qc.q): a is the provider that gives nothing.
package qc;

public class q {
    public static final ge.b_2<Object> a = () -> null;
}
