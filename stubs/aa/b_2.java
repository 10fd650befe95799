// Stands in for the measurement event state (R8 short name aa.b; not served): the event's name, time and parameters; clone() snapshots it.
package aa;

import java.util.HashMap;
import java.util.Map;

public final class b_2 implements Cloneable {
    public String name;
    public long timestamp;
    public Map<String, Object> params = new HashMap<>();

    @Override
    public b_2 clone() {
        b_2 copy = new b_2();
        copy.name = name;
        copy.timestamp = timestamp;
        copy.params = new HashMap<>(params);
        return copy;
    }
}
