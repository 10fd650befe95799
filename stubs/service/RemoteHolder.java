// Stands in for a Play services client that holds its bound service (imported from package service).
package service;

public class RemoteHolder {
    private final Object service;

    public RemoteHolder(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
