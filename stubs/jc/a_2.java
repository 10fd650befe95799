// Stands in for com.google.firebase.analytics.connector.AnalyticsConnector (R8 short name jc.a): a(origin, listener) registers a listener and gives its handle a_3.
package jc;

public interface a_2 {
    a_3 a(String origin, b_2 listener);

    interface a_3 {
    }

    interface b_2 {
    }
}
