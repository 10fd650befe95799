package app.ui.listeners;

import android.util.Log;

public interface PaymentHost {
    default void logEvent(String event, int itemType, int itemId, boolean isPaid) {
        Log.d("PaymentHost", event + " itemType=" + itemType + " itemId=" + itemId + " isPaid=" + isPaid);
    }
}
