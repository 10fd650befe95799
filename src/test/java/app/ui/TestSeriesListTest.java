package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.SignInModel;

import api.ApiClient;
import app.util.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class TestSeriesListTest {
    private HttpServer server;
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        SessionManager.instance = null;
        // one per process: the view model factory keeps the first test's Application
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        SessionManager.getInstance().saveSignIn(new Gson().fromJson("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\"}", SignInModel.class));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = bodies.getOrDefault(exchange.getRequestURI().getPath(), "{\"status\":200,\"data\":[]}");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private TestSeriesFragment2 openAllTestSeries() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class);
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class, intent).setup().get();
        TestSeriesFragment2 list = null;
        for (int i = 0; i < 400; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            TestSeriesFragment tabs = (TestSeriesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            for (androidx.fragment.app.Fragment child : tabs.getChildFragmentManager().getFragments()) {
                if (child instanceof TestSeriesFragment2) list = (TestSeriesFragment2) child;
            }
            if (list != null && list.testSeriesBinding != null
                    && ((RecyclerView) list.testSeriesBinding.list).getAdapter() != null) break;
        }
        return list;
    }

    @Test
    public void allTestSeriesTabListsTheSeriesThatHoldTests() throws Exception {
        bodies.put("/get/test_series", "{\"status\":200,\"data\":["
                + "{\"id\":\"11\",\"title\":\"SSC Mock Series\",\"isPaid\":\"1\",\"offerPrice\":\"0\",\"price\":\"0\",\"totalTestTitle\":\"3\",\"totaltestpdf\":\"1\",\"freeTest\":\"1\",\"freeTestpdf\":\"0\",\"paidTestpdf\":\"1\"},"
                + "{\"id\":\"12\",\"title\":\"Empty Series\",\"isPaid\":\"1\",\"offerPrice\":\"0\",\"price\":\"0\",\"totalTestTitle\":\"0\",\"totaltestpdf\":\"0\"}]}");
        TestSeriesFragment2 list = openAllTestSeries();
        RecyclerView recycler = (RecyclerView) list.testSeriesBinding.list;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, recycler.getVisibility());
        assertEquals(1, recycler.getAdapter().getItemCount());
        View row = recycler.getLayoutManager().findViewByPosition(0);
        assertEquals("SSC Mock Series", ((TextView) row.findViewById(R.id.name)).getText().toString());

        row.findViewById(R.id.layout).performClick(); // the series' tests open over the list
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TestSeriesFragment3);
    }

    @Test
    public void emptyServerListShowsTheNoTestSeriesMessage() throws Exception {
        TestSeriesFragment2 list = openAllTestSeries();
        assertEquals(View.VISIBLE, ((View) list.testSeriesBinding.image).getVisibility());
        assertEquals(View.GONE, ((View) list.testSeriesBinding.list).getVisibility());
    }
}
