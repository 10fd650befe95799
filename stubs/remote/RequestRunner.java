// Stands in for Play services' RemoteCall: runs a request on a connected client (imported from package remote).
package remote;

public interface RequestRunner {
    void runRequest(Object client, Object completion);
}
