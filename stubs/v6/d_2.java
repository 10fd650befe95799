// Stands in for the datatransport database producer (R8 short name v6.d): q() gives the database.
package v6;

public interface d_2 {
    Object q();
}
