// Stands in for the Play services parcel of a payment plan's details (imported from package pricing).
package pricing;

import android.os.Bundle;

public class PricingPlanAdapter {
    public final String primary;
    public final String secondary;
    public final Bundle extras;

    public PricingPlanAdapter(String primary, String secondary, Bundle extras) {
        this.primary = primary;
        this.secondary = secondary;
        this.extras = extras;
    }
}
