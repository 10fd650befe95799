// Stands in for datatransport's Clock, imported from a made-up package: the current time in milliseconds.
package state;

public interface StateHolder {
    long getTime();
}
