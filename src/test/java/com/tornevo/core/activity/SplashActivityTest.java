package com.tornevo.core.activity;

import static app.ui.ScreenServer.laidOut;
import static app.ui.ScreenServer.showsText;
import static app.ui.ScreenServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.Appx;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.config.AppConfig;
import app.ui.HomeFragment3;
import app.ui.HomeFragment6;
import app.ui.ScreenServer;
import app.util.AppUtils;
import app.util.SessionManager;
import server.ApiServer;

// The start, as the README runs it: the API stand-in with the sample data, the manifest's launcher, OTP sign-in
// through the app's own screens, then the main screen.
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ApiServer server;

    @After
    public void stop() {
        AppConfig.OTP_SIGN_IN = false;
        if (server != null) {
            server.stop();
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void startSignsInWithTheSampleDataAndShowsTheMainScreen() throws Exception {
        Appx app = (Appx) RuntimeEnvironment.getApplication();
        SessionManager.instance = null;
        SessionManager.getInstance().clearAll();
        server = ApiServer.start("stubs/server/sample-data.json");
        ApiClient.BASE_URL = server.url();
        AppConfig.OTP_SIGN_IN = true;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Class<?> launcherClass = null;
        for (ResolveInfo launcher : app.getPackageManager().queryIntentActivities(main, 0)) {
            if (launcher.activityInfo.labelRes == 0) { // the app's own entry: it carries the app's label
                launcherClass = Class.forName(launcher.activityInfo.name);
            }
        }
        SplashActivity splash = Robolectric.buildActivity(launcherClass.asSubclass(SplashActivity.class), main).setup().get();
        System.out.println("Splash shows \"" + ((TextView) splash.findViewById(R.id.splash_title)).getText() + "\"");

        OpeningActivity opening = next(splash, OpeningActivity.class);
        opening.findViewById(R.id.sign_in).performClick();
        OTPSignInActivity phone = next(opening, OTPSignInActivity.class);
        ((EditText) phone.findViewById(R.id.phone_input)).setText("9800000001");
        phone.findViewById(R.id.send_otp).performClick();
        waitFor(() -> "No account with these details".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) phone.findViewById(R.id.phone_input)).setText("9800000000");
        phone.findViewById(R.id.send_otp).performClick();
        OTPAuthenticationActivity otp = next(phone, OTPAuthenticationActivity.class);
        ((OtpTextView) otp.findViewById(R.id.otp_view)).input.setText("1234");
        otp.findViewById(R.id.verify).performClick();
        MainActivity home = next(otp, MainActivity.class);
        assertEquals("Asha Rao", SessionManager.getInstance().getName());

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment6);
        waitFor(() -> showsText(laidOut(home), "Test Series"));
        List<String> shown = new ArrayList<>();
        texts(home.findViewById(R.id.content), shown);
        System.out.println("Main screen shows " + shown);
    }
}
