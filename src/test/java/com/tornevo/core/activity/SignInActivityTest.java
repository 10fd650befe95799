package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import in.aabhasjindal.otptextview.OtpTextView;

import app.config.AppConfig;
import app.ui.ProfileFragment;
import app.ui.ScreenServer;
import app.util.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
        SessionManager.getInstance().clearAll(); // a new user: signed out
        SessionManager.instance = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7"); // a device has one
    }

    @After
    public void stopServer() {
        AppConfig.OTP_SIGN_IN = false;
        server.stop();
    }

    // types the text into the field shown with a size whose hint reads so, as a user finds where it goes
    public static void type(Activity activity, int hint, String text) throws Exception {
        EditText[] field = {null};
        waitFor(() -> (field[0] = hinted(ScreenServer.laidOut(activity), activity.getString(hint))) != null);
        field[0].setText(text);
    }

    private static EditText hinted(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint())) && ScreenServer.shown(view)) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = hinted(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // From the opening screen: tap "sign in", tap the Google button, Google's screen hands back the account.
    private SignInActivity signInWithGoogle() throws Exception {
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        Intent next = ScreenServer.tapText(opening, "Sign In");
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
        Intent google = ScreenServer.tapText(signIn, "Sign in with Google");
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-42", "id-token-42", "asha@example.com", "Asha Rao",
                "Asha", "Rao", null, 4102444800L, "obf-42", new HashSet<>());
        shadowOf(signIn).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        for (int i = 0; i < 400 && shadowOf(signIn).peekNextStartedActivity() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return signIn;
    }

    @Test
    public void googleSignInSavesTheSessionAndOpensMainScreenWithTheProfile() throws Exception {
        server.serve("/post/social_login", "{\"status\":200,\"message\":\"ok\",\"data\":{\"id\":\"42\",\"token\":\"tok-42\",\"name\":\"Asha Rao\",\"email\":\"asha@example.com\",\"phone\":\"9800000000\"}}");
        SignInActivity signIn = signInWithGoogle();
        String form = server.sent("/post/social_login");
        assertTrue(form, form.contains("name=Asha Rao") && form.contains("uid=g-42") && form.contains("mydeviceid=device-7") && form.contains("email=asha@example.com"));
        SessionManager session = SessionManager.getInstance();
        assertEquals("tok-42", session.getToken());
        assertEquals("42", session.getUserId());
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signIn.isFinishing());

        // the profile, inside Settings
        server.serve("/get/get_user_dt", "{\"status\":200,\"data\":[{\"id\":\"42\",\"name\":\"Asha Rao\",\"password\":\"pw\"}]}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ScreenServer.tap(settings, R.id.update_profile);
        ProfileFragment profile = (ProfileFragment) settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        assertEquals("Asha Rao", ((EditText) profile.getView().findViewById(R.id.general_name)).getText().toString());
        assertEquals("9800000000", ((EditText) profile.getView().findViewById(R.id.general_mobile_no)).getText().toString());
    }

    @Test
    public void refusedSignInShowsTheServersMessageAndSavesNoSession() throws Exception {
        server.serve("/post/social_login", "{\"status\":401,\"message\":\"This account is blocked\"}");
        SignInActivity signIn = signInWithGoogle();
        assertEquals("This account is blocked", ShadowToast.getTextOfLatestToast());
        assertEquals("-2", SessionManager.getInstance().getUserId());
        assertTrue(SessionManager.getInstance().isLoginCheckPending());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void signUpFromTheOpeningScreenSendsTheFormAndLeadsToSignIn() throws Exception {
        server.serve("/post/userSignup", "{\"status\":200,\"message\":\"Registered, please sign in\"}");
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        Intent next = ScreenServer.tapText(opening, "Sign Up");
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        type(signUp, R.string.name_hint, "Asha Rao");
        type(signUp, R.string.email_hint, "asha@example.com");
        type(signUp, R.string.phone_hint, "9800000000");
        type(signUp, R.string.password_hint, "secret1");
        ScreenServer.tapText(signUp, signUp.getString(R.string.agree_terms));
        Intent signIn = ScreenServer.started(signUp, ScreenServer.tapText(signUp, "Sign Up"));
        String form = server.sent("/post/userSignup");
        assertTrue(form, form.contains("name=Asha Rao") && form.contains("email=asha@example.com") && form.contains("phone=9800000000") && form.contains("password=secret1"));
        assertEquals("Registered, please sign in", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
    }

    // From the opening screen with OTP sign-in: tap "sign up" (or "sign in"), send the OTP to a phone, the OTP screen opens.
    private OTPAuthenticationActivity otpScreen(String button) throws Exception {
        AppConfig.OTP_SIGN_IN = true;
        server.serve("/get/sendotp", "{\"status\":200,\"message\":\"OTP sent\"}");
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        OTPSignInActivity signIn = Robolectric.buildActivity(OTPSignInActivity.class, ScreenServer.tapText(opening, button)).setup().get();
        type(signIn, R.string.phone_hint, "9800000000");
        return Robolectric.buildActivity(OTPAuthenticationActivity.class, ScreenServer.started(signIn, ScreenServer.tapText(signIn, "Send OTP"))).setup().get();
    }

    @Test
    public void resendOtpSendsTheCodeToThePhoneAgain() throws Exception {
        OTPAuthenticationActivity otp = otpScreen("Sign Up");
        ScreenServer.tapText(otp, "Resend OTP");
        waitFor(() -> "OTP sent".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("phone=9800000000&device_id=device-7;phone=9800000000&device_id=device-7", server.sent("/get/sendotp"));
        assertTrue(otp.findViewById(R.id.resend_text).isEnabled());
    }

    // a new user's OTP, verified from the opening screen's button, leads to the profile form the button's flow gives
    private <T extends Activity> T newUsersProfileForm(String button, Class<T> form) throws Exception {
        server.serve("/get/otpverify", "{\"status\":200,\"message\":\"ok\",\"data\":{\"id\":\"42\",\"token\":\"tok-42\",\"name\":\"\"}}");
        server.serve("/post/update_profilev3", "{\"status\":200,\"message\":\"Profile updated\"}");
        OTPAuthenticationActivity otp = otpScreen(button);
        ((OtpTextView) otp.findViewById(R.id.otp_view)).input.setText("1234");
        Intent next = ScreenServer.started(otp, ScreenServer.tapText(otp, "Verify OTP"));
        assertEquals(form.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(form, next).setup().get();
    }

    @Test
    public void aNewUserSignsUpWithTheOtpAndReachesTheMainScreen() throws Exception {
        OTPSignUpActivity signUp = newUsersProfileForm("Sign Up", OTPSignUpActivity.class);
        assertNull(hinted(ScreenServer.laidOut(signUp), signUp.getString(R.string.district_hint))); // read only with AppConfig.isDistrictRequired()
        ((Spinner) signUp.findViewById(R.id.state_spinner)).setSelection(2);
        ScreenServer.tapText(signUp, "Submit"); // no name yet
        assertNull(server.sent("/post/update_profilev3"));
        type(signUp, R.string.name_hint, "Asha Rao");
        Intent main = ScreenServer.started(signUp, ScreenServer.tapText(signUp, "Submit"));
        String form = server.sent("/post/update_profilev3");
        assertTrue(form, form.contains("userid=42") && form.contains("name=Asha Rao") && form.contains("phone=9800000000") && form.contains("state=Andhra Pradesh"));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Asha Rao", SessionManager.getInstance().getName());
    }

    @Test
    public void aNewUserSigningInWithTheOtpFillsInTheProfileByItsHints() throws Exception {
        NewOTPSignUpActivity signUp = newUsersProfileForm("Sign In", NewOTPSignUpActivity.class);
        assertNull(hinted(ScreenServer.laidOut(signUp), signUp.getString(R.string.district_hint)));
        assertFalse(ScreenServer.shown(signUp.findViewById(R.id.spinner_view)));
        type(signUp, R.string.email_hint, "asha@example.com");
        ScreenServer.tapText(signUp, "Submit"); // no name yet
        assertNull(server.sent("/post/update_profilev3"));
        type(signUp, R.string.name_hint, "Asha Rao");
        type(signUp, R.string.password_hint, "secret1");
        Intent main = ScreenServer.started(signUp, ScreenServer.tapText(signUp, "Submit"));
        String form = server.sent("/post/update_profilev3");
        assertTrue(form, form.contains("name=Asha Rao") && form.contains("email=asha@example.com") && form.contains("password=secret1") && form.contains("phone=9800000000"));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void withStatesOnTheProfileFormAsksForAStateAndSendsTheOneChosen() throws Exception {
        AppConfig.STATE_ENABLED = true;
        try {
            NewOTPSignUpActivity signUp = newUsersProfileForm("Sign In", NewOTPSignUpActivity.class);
            type(signUp, R.string.name_hint, "Asha Rao");
            ScreenServer.tapText(signUp, "Submit"); // no state yet
            assertNull(server.sent("/post/update_profilev3"));
            ((Spinner) signUp.findViewById(R.id.spinner_view)).setSelection(2);
            ScreenServer.started(signUp, ScreenServer.tapText(signUp, "Submit"));
            assertTrue(server.sent("/post/update_profilev3").contains("state=Andhra Pradesh"));
        } finally {
            AppConfig.STATE_ENABLED = false;
        }
    }
}
