// Stands in for com.google.firebase.components.ComponentFactory (R8 short name qc.f): c(container) makes the component.
package qc;

public interface f_2 {
    Object c(d_2 container);
}
