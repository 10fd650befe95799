// Stands in for Play services' internal flag (R8 short name ea.h2): a named value with its default.
package ea;

public class h2_2<T> {
    public final String name;
    public final T defaultValue;

    public h2_2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
