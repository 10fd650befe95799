// Stands in for Play services' RemoteCall (R8 short name i9.j): i(client, taskSource) runs the call on a connected client.
package i9;

public interface j_2 {
    void i(Object client, Object completionSource);
}
