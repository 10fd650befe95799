package com.tornevo.core.activity;

import static app.ui.ScreenServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.GeneralFragment;
import app.ui.HomeFragment3;
import app.ui.NotificationFragment;
import app.ui.ProfileFragment;
import app.ui.ScreenServer;
import app.util.AppUtils;

// The main screen as the splash leads to it: the home the saved tiles choose, its handlers, the payment sheet's coupon.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
    }

    @After
    public void stopServer() {
        AppUtils.getTilesPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        server.stop();
    }

    private MainActivity start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void inactiveTilesShowTheSecondHomeAndItsHandlersOpenTheirScreens() throws Exception {
        server.serve("/get/appsettings", "{\"status\":200,\"data\":{\"theme\":\"1\",\"tileSpan\":\"3\",\"active\":0,\"tiles\":[]}}");
        MainActivity main = start();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment3);

        main.findViewById(R.id.search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.preferences).performClick();
        assertEquals(PreferenceCategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.menu).performClick();
        main.sheetDialog.findViewById(R.id.settings).performClick();
        assertFalse(main.sheetDialog.isShowing());
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("showPassword", false));
        main.findViewById(R.id.notification).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NotificationFragment);
    }

    @Test
    public void aCouponAppliedOnThePaymentSheetIsSentWithTheOrder() throws Exception {
        server.serve("/get/discount_coupon", "{\"status\":200,\"message\":\"10% off\",\"data\":{\"couponCode\":\"SAVE10\",\"percentOff\":\"10\",\"couponMessage\":\"10% off\"}}");
        MainActivity main = start();
        // as CourseAdapter3's buy button opens it
        main.openPaymentSheet(new Gson().fromJson("{\"id\":\"11\",\"courseName\":\"Algebra Basics\",\"price\":\"500\"}", CourseModel.class), "-1");
        main.paymentsBinding.applyCoupon.performClick();
        assertEquals(View.VISIBLE, main.paymentsBinding.couponLayout.getVisibility());
        main.paymentsBinding.submitCoupon.performClick();
        assertEquals(main.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        assertNull(server.sent("/get/discount_coupon"));
        main.paymentsBinding.couponText.setText("SAVE10");
        main.paymentsBinding.submitCoupon.performClick();
        waitFor(() -> "10% off".contentEquals(main.paymentsBinding.couponMessage.getText()));
        assertTrue(server.sent("/get/discount_coupon").contains("coupon_code=SAVE10"));

        main.paymentsBinding.razorpayLayout.performClick();
        waitFor(() -> server.sent("/post/createorderv2") != null);
        assertTrue(server.sent("/post/createorderv2"), server.sent("/post/createorderv2").contains("coupon_code=SAVE10"));
    }

    @Test
    public void withScreenshotsActivatedTheStartRechecksThemAndSaysWhenTheCheckFails() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("sample_academy", Context.MODE_PRIVATE).edit().putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        start();
        waitFor(() -> "Fetch Failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void savingTheProfileInsideSettingsReturnsToTheSettingsPage() throws Exception {
        server.serve("/get/get_user_dt", "{\"status\":200,\"data\":[{\"id\":\"7\",\"name\":\"Asha\",\"phone\":\"9800000000\",\"email\":\"asha@example.com\",\"password\":\"set\"}]}");
        server.serve("/post/update_profilev3", "{\"status\":200,\"message\":\"Profile updated\"}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.update_profile).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        ((EditText) profile.binding.name).setText(" ");
        profile.binding.submit.performClick();
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        ((EditText) profile.binding.name).setText("Asha Rao");
        ((EditText) profile.binding.mobileNo).setText("9800000000");
        profile.binding.submit.performClick();
        waitFor(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.sent("/post/update_profilev3").contains("name=Asha Rao"));
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container) instanceof GeneralFragment);
    }
}
