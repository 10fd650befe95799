// Stands in for datatransport's SynchronizationGuard, imported from a made-up package: Section is a critical section run under the guard.
package sync;

public interface Guard {
    Object runCriticalSection(Section section);

    interface Section {
        Object getData();
    }
}
