/*
 * Drawer toggle that snaps its indicator to the fully open position when the drawer opens, and
 * runs the standard open handling only while the drawer indicator is enabled.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class AppDrawerToggle extends ActionBarDrawerToggle {
    public AppDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // 1.0 is the fully open end of the 0 to 1 slide range, so the icon reaches that state even
        // when the super call is skipped.
        onDrawerSlide(drawerView, 1.0f);
        if (isDrawerIndicatorEnabled()) {
            super.onDrawerOpened(drawerView);
        }
    }
}
