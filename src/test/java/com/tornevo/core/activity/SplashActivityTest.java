package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.Appx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStartsTheSplashScreen() throws Exception {
        Appx app = (Appx) RuntimeEnvironment.getApplication();
        assertSame(app, Appx.instance);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Class<?> launcherClass = null;
        for (ResolveInfo launcher : app.getPackageManager().queryIntentActivities(main, 0)) {
            if (launcher.activityInfo.labelRes == 0) { // the app's own entry: it carries the app's label
                launcherClass = Class.forName(launcher.activityInfo.name);
            }
        }
        assertEquals(SplashActivity.class, launcherClass);

        SplashActivity splash = Robolectric.buildActivity(launcherClass.asSubclass(SplashActivity.class), main).setup().get();
        TextView title = splash.findViewById(R.id.splash_title);
        System.out.println("First screen: " + splash.getClass().getSimpleName() + " shows \"" + title.getText() + "\"");
        assertEquals(app.getString(R.string.app_name), title.getText().toString());
    }
}
