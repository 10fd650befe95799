// Stands in for the measurement script value type (R8 short name aa.o; not served): e() is the value as a number.
package aa;

public interface o_2 {
    Double e();
}
