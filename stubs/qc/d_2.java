// Stands in for com.google.firebase.components.ComponentContainer (R8 short name qc.d).
package qc;

import com.google.firebase.components.ComponentContainer;

public interface d_2 extends ComponentContainer {
}
