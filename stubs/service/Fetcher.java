// Stands in for datatransport's WorkScheduler as the Uploader takes it, imported from a made-up package.
package service;

public interface Fetcher {
}
