// Stands in for androidx.work.impl.model.WorkSpec (R8 short name k2.o): a piece of work, id a, with the constraints it needs.
package k2;

public class o_2 {
    public static final int NETWORK_NOT_REQUIRED = 0;
    public static final int NETWORK_CONNECTED = 1;
    public static final int NETWORK_UNMETERED = 2;
    public static final int NETWORK_NOT_ROAMING = 3;
    public static final int NETWORK_METERED = 4;

    public final String a;
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public int requiredNetworkType = NETWORK_NOT_REQUIRED;

    public o_2(String id) {
        this.a = id;
    }
}
