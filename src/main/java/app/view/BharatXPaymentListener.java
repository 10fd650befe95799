package app.view;

import com.tornevo.core.model.BharatXDataModel;

public interface BharatXPaymentListener {
    void openBharatXPayment(BharatXDataModel bharatXDataModel);
}
