// Stands in for Play services' internal supplier (R8 short name ea.g2): zza() gives the value.
package ea;

public interface g2_2 {
    Object zza();
}
