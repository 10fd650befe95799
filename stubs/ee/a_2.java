// Stands in for com.google.firebase.iid.InstanceIdResult (R8 short name ee.a): the messaging token.
package ee;

public interface a_2 {
    String getToken();
}
