package com.tornevo.core.activity;

import static app.ui.ScreenServer.laidOut;
import static app.ui.ScreenServer.shown;
import static app.ui.ScreenServer.showsText;
import static app.ui.ScreenServer.tap;
import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tornevo.core.Appx;
import com.tornevo.core.model.SignInModel;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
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
        RuntimeEnvironment.getApplication().getSharedPreferences("sample_academy", Context.MODE_PRIVATE).edit().clear().commit();
        AppConfig.refresh();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type, Intent tapped) throws Exception {
        return open(type, ScreenServer.started(from, tapped));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> texts(View view) {
        List<String> shown = new ArrayList<>();
        texts(view, shown);
        return shown;
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    // every control the screen's code wired up has a size, is on the phone's screen once scrolled to (a page that a swipe
    // brings in aside) and is what a touch at its centre reaches, no other control lying over it
    private static void assertReachable(String screen, View root) {
        for (View view : controls(laidOut(root), new ArrayList<>())) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (swiped(view) && (at[0] + view.getWidth() / 2 < 0 || at[0] + view.getWidth() / 2 >= 1080)) {
                continue;
            }
            String name = screen + ": " + view.getClass().getSimpleName() + " " + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "") + " at " + at[0] + "," + at[1];
            assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight() + " px", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name + " is off the screen", shown(view));
            Rect visible = new Rect();
            view.getGlobalVisibleRect(visible);
            View touched = touched(view.getRootView(), visible.centerX(), visible.centerY());
            for (View inside = touched; inside != view; inside = (View) inside.getParent()) {
                assertTrue(name + " lies under " + touched, inside.getParent() instanceof View);
            }
        }
    }

    private static List<View> controls(View view, List<View> into) {
        if (view.isShown() && view.hasOnClickListeners()) {
            into.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            controls(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static boolean swiped(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (((View) parent).canScrollHorizontally(1) || ((View) parent).canScrollHorizontally(-1) || parent instanceof androidx.viewpager.widget.ViewPager) {
                return true;
            }
        }
        return false;
    }

    // the view that takes a touch at x, y: the topmost one there that takes taps
    private static View touched(View view, int x, int y) {
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            Rect visible = new Rect();
            if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(visible) && visible.contains(x, y)) {
                View touched = touched(child, x, y);
                if (touched != null) {
                    return touched;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private void startSampleServer() throws Exception {
        server = ApiServer.start("stubs/server/sample-data.json");
        ApiClient.BASE_URL = server.url();
    }

    @Test
    public void startSignsInWithTheSampleDataAndShowsTheMainScreen() throws Exception {
        Appx app = (Appx) RuntimeEnvironment.getApplication();
        SessionManager.instance = null;
        SessionManager.getInstance().clearAll();
        startSampleServer();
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

        OpeningActivity opening = next(splash, OpeningActivity.class, null);
        OTPSignInActivity phone = open(OTPSignInActivity.class, tap(opening, R.id.sign_in));
        ((EditText) phone.findViewById(R.id.phone_input)).setText("9800000001");
        tap(phone, R.id.send_otp);
        waitFor(() -> "No account with these details".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) phone.findViewById(R.id.phone_input)).setText("9800000000");
        OTPAuthenticationActivity otp = next(phone, OTPAuthenticationActivity.class, tap(phone, R.id.send_otp));
        ((OtpTextView) otp.findViewById(R.id.otp_view)).input.setText("1234");
        MainActivity home = next(otp, MainActivity.class, tap(otp, R.id.verify));
        assertEquals("Asha Rao", SessionManager.getInstance().getName());

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment6);
        waitFor(() -> showsText(laidOut(home), "Test Series"));
        System.out.println("Main screen shows " + texts(home.findViewById(R.id.content)));
    }

    @Test
    public void withTheTilesConfigInactiveTheStartShowsTheSecondHomeWithTheSlidersDelay() throws Exception {
        SessionManager.instance = null;
        SessionManager.getInstance().saveSignIn(new Gson().fromJson("{\"id\":\"7\",\"token\":\"tok-7\",\"name\":\"Asha Rao\"}", SignInModel.class));
        startSampleServer();
        server.data.getAsJsonObject("paths").getAsJsonObject("get/appsettings").getAsJsonObject("data").addProperty("active", 0);
        MainActivity home = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class, null);
        HomeFragment3 second = (HomeFragment3) home.getSupportFragmentManager().findFragmentById(R.id.content);
        waitFor(() -> second.sliderView.autoCycling);
        assertEquals(5, second.sliderView.scrollTimeInSec);
        System.out.println("Main screen shows " + texts(home.findViewById(R.id.content)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: each screen as a phone shows it
    public void fromTheStartEveryControlOnTheWayInIsOnThePhonesScreenAndTakesTheTouch() throws Exception {
        SessionManager.instance = null;
        SessionManager.getInstance().clearAll();
        startSampleServer();
        AppConfig.OTP_SIGN_IN = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OpeningActivity opening = next(splash, OpeningActivity.class, null);
        assertReachable("opening", opening.getWindow().getDecorView());
        OTPSignInActivity phone = open(OTPSignInActivity.class, tap(opening, R.id.sign_in));
        assertReachable("phone", phone.getWindow().getDecorView());
        ((EditText) phone.findViewById(R.id.phone_input)).setText("9800000000");
        OTPAuthenticationActivity otp = next(phone, OTPAuthenticationActivity.class, tap(phone, R.id.send_otp));
        assertReachable("otp", otp.getWindow().getDecorView());
        ((OtpTextView) otp.findViewById(R.id.otp_view)).input.setText("1234");
        MainActivity home = next(otp, MainActivity.class, tap(otp, R.id.verify));
        waitFor(() -> showsText(laidOut(home), "Folder Courses"));
        assertReachable("home", home.getWindow().getDecorView());
        tap(home, R.id.menu);
        assertReachable("menu", home.sheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet));
        home.sheetDialog.dismiss();

        for (JsonElement tile : server.data.getAsJsonObject("paths").getAsJsonObject("get/appsettings").getAsJsonObject("data").getAsJsonArray("tiles")) {
            String title = tile.getAsJsonObject().get("title").getAsString();
            Intent screen = ScreenServer.started(home, tapText(home, title));
            Activity opened = Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class), screen).setup().get();
            for (int i = 0; i < 20; i++) { // its lists come from the server
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertReachable(title, opened.getWindow().getDecorView());
        }
    }
}
