// Stands in for the Play services client holding the bound payment service (imported from package payment).
package payment;

import android.os.Bundle;

import pricing.PricingPlanAdapter;

public class RemoteProviderHolder {
    private final PaymentService paymentService;

    public RemoteProviderHolder(PaymentService paymentService) {
        this.paymentService = paymentService;
    }

    public PaymentService getPaymentService() {
        return paymentService;
    }

    public interface PaymentService {
        void submitDetails(String primary, String secondary, Bundle extras, Object callback);

        void submitPlan(PricingPlanAdapter plan, Object callback);

        void submitId(String id, Object callback);

        void submitData(PaymentRequest.Data data, Object callback);
    }
}
