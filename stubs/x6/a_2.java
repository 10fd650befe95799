// Stands in for com.google.android.datatransport.runtime.time.Clock (R8 short name x6.a).
package x6;

import com.google.android.datatransport.runtime.time.Clock;

public interface a_2 extends Clock {
}
