package app.view;

public interface PaymentCheckoutView extends BaseView {
    void onCheckoutCancelled();
}
