// Stands in for Paytm pgsdk's PaytmPaymentTransactionCallback (not served): where Paytm reports a transaction's outcome.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle inResponse);
}
