// Stands in for Firebase Remote Config's ConfigContainer (R8 short name pe.d): the values of one fetch.
package pe;

import java.util.Map;

public class d_2 {
    public final Map<String, Object> a;

    public d_2(Map<String, Object> configs) {
        this.a = configs;
    }
}
