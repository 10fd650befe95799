// Stands in for a Play services payment request sent by id or by data (imported from package payment).
package payment;

public class PaymentRequestAlt {
    public PaymentHost host;
    public boolean detailed;
    public PaymentRequest.Data data;
    public Object callback;
}
