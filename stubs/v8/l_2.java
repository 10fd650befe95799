// Stands in for com.google.android.exoplayer2.util.ListenerSet (R8 short name v8.l); a_2 is its Event.
package v8;

import com.google.android.exoplayer2.util.ListenerSet;

public class l_2 {

    public interface a_2<T> extends ListenerSet.Event<T> {
    }
}
