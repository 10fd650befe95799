// Stands in for Firebase Analytics' event logger (imported from package measurement): writes each event to the log.
package measurement;

import android.os.Bundle;
import android.util.Log;

public class PaymentHostHolder {

    public void logEvent(String origin, String name, Bundle params) {
        Log.i("FA", origin + " " + name + " " + params);
    }
}
