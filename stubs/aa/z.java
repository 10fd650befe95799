// Stands in for the measurement script variable binder (R8 short name aa.z; not served): a(value) binds a value in a new scope.
package aa;

public interface z {
    i2.g_2 a(o_2 value);
}
