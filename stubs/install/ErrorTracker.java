// Stands in for the Play services tracker of failed attempts (imported from package install): keeps the holders it is given.
package install;

import java.util.ArrayList;
import java.util.List;

public class ErrorTracker {
    public static final ErrorTracker instance = new ErrorTracker();

    public final List<ErrorHolder> tracked = new ArrayList<>();

    public synchronized void track(ErrorHolder holder) {
        tracked.add(holder);
    }
}
