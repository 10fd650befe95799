// Stands in for a Play services payment request (imported from package payment): what it sends and the callback it is answered on.
package payment;

import android.os.Bundle;

public class PaymentRequest {
    public PaymentHost host;
    public boolean detailed;
    public Data data;
    public Source source;
    public Object callback;

    public static class Data {
        public String primary;
        public String secondary;
    }

    public static class Source {
        private final Bundle extras = new Bundle();

        public Bundle snapshot() {
            return new Bundle(extras);
        }
    }
}
