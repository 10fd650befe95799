// Stands in for com.google.firebase.FirebaseApp (R8 short name fc.d): f() gives the default app, c(type) its component of that type.
package fc;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    private static d_2 instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized d_2 f() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T c(Class<T> type) {
        if (type == oe.f_2.class) {
            Object component = components.get(type);
            if (component == null) {
                component = new oe.f_2();
                components.put(type, component);
            }
            return (T) component;
        }
        return FirebaseApp.getInstance().get(type);
    }
}
