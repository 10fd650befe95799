// Stands in for com.google.firebase.crashlytics.FirebaseCrashlytics (R8 short name rc.d): a.g.d is the user metadata that keeps custom keys.
package rc;

public class d_2 {
    private static d_2 instance;

    public final Core a = new Core();

    public static synchronized d_2 a() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public static class Core {
        public final Controller g = new Controller();
    }

    public static class Controller {
        public final wc.k_2 d = new wc.k_2();
    }
}
