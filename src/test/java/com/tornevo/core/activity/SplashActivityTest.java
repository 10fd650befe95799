package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.Appx;
import com.tornevo.core.model.SignInModel;

import api.ApiClient;
import app.config.AppConfig;
import app.ui.HomeFragment5;
import app.util.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void newProcess() {
        SessionManager.instance = null; // one per process: each test is a new start
    }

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
        assertEquals(OpeningActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLoadsTheAppConfiguration() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/get/configuration", exchange -> {
            byte[] body = "{\"status\":200,\"data\":{\"quiz\":{\"QUIZ_SOLUTIONS_ENABLED\":\"1\"}}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            Robolectric.buildActivity(SplashActivity.class).setup();
            for (int i = 0; i < 400 && !AppConfig.isConfigLoaded(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(AppConfig.isConfigLoaded());
            assertEquals("1", AppConfig.getConfig().getQuiz().getQUIZ_SOLUTIONS_ENABLED());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void signedInSessionLeadsToTheMainScreen() {
        SignInModel signIn = new Gson().fromJson("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\"}", SignInModel.class);
        SessionManager.getInstance().saveSignIn(signIn);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment5);
    }
}
