// Stands in for javax.inject.Provider as Dagger's generated factories use it, imported from a made-up package.
package inject;

public interface InstanceSource extends javax.inject.Provider<Object> {
}
