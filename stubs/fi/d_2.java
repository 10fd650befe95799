// Stands in for Fetch's Error (com.tonyodev.fetch2.Error, R8 short name fi.d): why a download failed.
package fi;

public enum d_2 {
    NONE,
    UNKNOWN,
    REQUEST_NOT_SUCCESSFUL,
    CONNECTION_TIMED_OUT,
    WRITE_PERMISSION_DENIED
}
