// Stands in for datatransport's SchedulerConfig as the job scheduler takes it, imported from a made-up package.
package service;

public interface WorkerConfig {
}
