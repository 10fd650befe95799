// Stands in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped (R8 short name r6.c); a_2 is its Reason.
package r6;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class c_2 {

    public enum a_2 {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR;

        public LogEventDropped.Reason reason() {
            return LogEventDropped.Reason.valueOf(name());
        }
    }
}
