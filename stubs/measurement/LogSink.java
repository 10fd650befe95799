// Stands in for Firebase Analytics' error logger interface (imported from package measurement).
package measurement;

import android.os.Bundle;

public interface LogSink {
    void logError(String message, Bundle bundle);
}
