package app.ui.listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class AppDrawerToggle extends ActionBarDrawerToggle {
    public AppDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }

    @Override
    public void a() {
        e(1.0f);
        if (this.e) {
            a.e(this.g);
        }
    }
}
