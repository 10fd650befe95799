/*
 * Click listener whose action code, fixed at construction, chooses which of two operations it runs
 * on the owning GeneralFragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ReferralActivity;

public final class ReferralSearchClickListener implements View.OnClickListener {

    public final int action;
    public final GeneralFragment owner;

    // 0 -> open security settings
    // anything else -> start ReferralActivity
    public ReferralSearchClickListener(GeneralFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                owner.openSecuritySettings();
                break;
            default:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                owner.startActivity(new Intent(owner.requireActivity(), ReferralActivity.class));
        }
    }
}
