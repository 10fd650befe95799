package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.sun.net.httpserver.HttpServer;

import api.ApiClient;
import app.ui.ProfileFragment;
import app.util.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private HttpServer server;
    private final AtomicReference<String> form = new AtomicReference<>();
    private String answer;

    @Before
    public void startServer() throws Exception {
        SessionManager.instance = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7"); // a device has one
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/post/", exchange -> {
            form.set(exchange.getRequestURI().getPath() + "?" + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    // From the opening screen: tap "sign in", tap the Google button, Google's screen hands back the account.
    private SignInActivity signInWithGoogle() throws Exception {
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        opening.findViewById(R.id.sign_in).performClick();
        Intent next = shadowOf(opening).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
        signIn.findViewById(R.id.google_sign_in).performClick();
        Intent google = shadowOf(signIn).getNextStartedActivity();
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
        answer = "{\"status\":200,\"message\":\"ok\",\"data\":{\"id\":\"42\",\"token\":\"tok-42\",\"name\":\"Asha Rao\",\"email\":\"asha@example.com\",\"phone\":\"9800000000\"}}";
        SignInActivity signIn = signInWithGoogle();
        assertTrue(form.get(), form.get().startsWith("/post/social_login?") && form.get().contains("name=Asha Rao") && form.get().contains("uid=g-42") && form.get().contains("mydeviceid=device-7") && form.get().contains("email=asha@example.com"));
        SessionManager session = SessionManager.getInstance();
        assertEquals("tok-42", session.getToken());
        assertEquals("42", session.getUserId());
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signIn.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.openTab("profile");
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Asha Rao", ((EditText) profile.getView().findViewById(R.id.general_name)).getText().toString());
        assertEquals("9800000000", ((EditText) profile.getView().findViewById(R.id.general_mobile_no)).getText().toString());
    }

    @Test
    public void refusedSignInShowsTheServersMessageAndSavesNoSession() throws Exception {
        answer = "{\"status\":401,\"message\":\"This account is blocked\"}";
        SignInActivity signIn = signInWithGoogle();
        assertEquals("This account is blocked", ShadowToast.getTextOfLatestToast());
        assertEquals("-2", SessionManager.getInstance().getUserId());
        assertTrue(SessionManager.getInstance().isLoginCheckPending());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void signUpFromTheOpeningScreenSendsTheFormAndLeadsToSignIn() throws Exception {
        answer = "{\"status\":200,\"message\":\"Registered, please sign in\"}";
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        opening.findViewById(R.id.sign_up).performClick();
        Intent next = shadowOf(opening).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        signUp.binding.nameInput.setText("Asha Rao");
        signUp.binding.emailInput.setText("asha@example.com");
        signUp.binding.phoneInput.setText("9800000000");
        signUp.binding.passwordInput.setText("secret1");
        signUp.binding.termsCheckBox.setChecked(true);
        signUp.binding.signUpButton.performClick();
        for (int i = 0; i < 400 && shadowOf(signUp).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(form.get(), form.get().startsWith("/post/userSignup?") && form.get().contains("name=Asha Rao")
                && form.get().contains("email=asha@example.com") && form.get().contains("phone=9800000000") && form.get().contains("password=secret1"));
        assertEquals("Registered, please sign in", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
    }
}
