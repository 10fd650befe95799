// Stands in for Firebase Remote Config's Personalization (R8 short name o9.b): i(key, container) is told which value was read.
package o9;

public interface b_2 {
    void i(String key, pe.d_2 container);
}
