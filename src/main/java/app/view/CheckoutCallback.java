package app.view;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

public interface CheckoutCallback extends PaytmPaymentTransactionCallback {}
