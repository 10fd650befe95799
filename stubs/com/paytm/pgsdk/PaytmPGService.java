// Stands in for Paytm pgsdk's PaytmPGService (not served): keeps the order and the callback of the transaction started; it
// reports no outcome by itself (no payment is made here), so a transaction stays unpaid until its callback is told otherwise.
package com.paytm.pgsdk;

import android.content.Context;

public class PaytmPGService {
    private static final PaytmPGService service = new PaytmPGService();
    public PaytmOrder order;
    public PaytmPaymentTransactionCallback callback;

    public static PaytmPGService getProductionService() {
        return service;
    }

    public synchronized void initialize(PaytmOrder order, Object clientCertificate) {
        this.order = order;
        this.callback = null;
    }

    public synchronized void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                                     PaytmPaymentTransactionCallback callback) {
        this.callback = callback;
    }
}
