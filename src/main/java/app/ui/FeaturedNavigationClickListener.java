/*
 * Click handler for the home screen's featured shortcuts: action 0 opens the live-class navigation
 * screen titled "Featured Videos", and any other value opens the study material screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;

public final class FeaturedNavigationClickListener implements View.OnClickListener
{
    public final HomeFragment5 host;
    public final int action;
    
    public FeaturedNavigationClickListener(final HomeFragment5 host, final int action) {
        this.action = action;
        this.host = host;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final Intent intent = new Intent(this.host.getActivity(), NavigationLiveClassActivity.class);
                intent.putExtra("title", "Featured Videos");
                this.host.startActivity(intent);
                return;
            }
            default: {
                final Intent intent2 = new Intent(this.host.getActivity(), StudyMaterialActivity.class);
                // Every action other than 0 lands here, and the isEBook flag set to true is the
                // only extra given to the study material screen.
                intent2.putExtra("isEBook", true);
                this.host.startActivity(intent2);
                return;
            }
        }
    }
}
