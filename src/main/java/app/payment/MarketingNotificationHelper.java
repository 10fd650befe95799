package app.payment;

import android.content.Context;

public final class MarketingNotificationHelper extends CourseAccessHelper {

    public MarketingNotificationHelper(Context context) {
        super(context);
    }
}
