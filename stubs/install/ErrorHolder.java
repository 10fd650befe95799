// Stands in for the Play services holder of a failed attempt and its error codes (imported from package install).
package install;

import java.util.HashMap;
import java.util.Map;

public class ErrorHolder {
    public static final Map<Integer, String> errorCodes = new HashMap<>();

    public static class Error {
        public final int code;
        public final String message;

        public Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public Exception toException() {
            String name = errorCodes.get(code);
            return new Exception(name != null ? name + ": " + message : message);
        }
    }
}
