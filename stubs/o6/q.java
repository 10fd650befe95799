// Stands in for com.google.android.datatransport.runtime.TransportContext (R8 short name o6.q).
package o6;

import com.google.android.datatransport.runtime.TransportContext;

public abstract class q extends TransportContext {
}
