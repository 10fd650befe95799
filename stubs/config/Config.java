// Stands in for datatransport's BackendRegistry as the Uploader takes it, imported from a made-up package.
package config;

public interface Config {
}
