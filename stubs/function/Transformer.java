// Stands in for transport-runtime's SQLiteEventStore.Function (package-private there), imported from a made-up package: turns a value (a Cursor) into a result.
package function;

public interface Transformer {
    Object apply(Object obj);
}
