// Stands in for the Tag Manager / measurement script scope (R8 short name i2.g; not served): f() opens a child scope,
// k(name, value) declares a variable in it, e marks the names declared here.
package i2;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    public final g_2 parent;
    public final Map<String, aa.o_2> values = new HashMap<>();
    public final Map<String, Boolean> e = new HashMap<>();

    public g_2(g_2 parent) {
        this.parent = parent;
    }

    public g_2 f() {
        return new g_2(this);
    }

    public void k(String name, aa.o_2 value) {
        values.put(name, value);
    }

    public aa.o_2 get(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return parent != null ? parent.get(name) : null;
    }
}
