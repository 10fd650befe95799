package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.model.CaResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private HttpServer server;
    private final AtomicReference<String> query = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/get/currentaffairs", exchange -> {
            query.set(exchange.getRequestURI().getQuery());
            boolean found = "start=-1".equals(exchange.getRequestURI().getQuery());
            byte[] body = (found ? "{\"status\":200,\"data\":[{\"title\":\"Budget 2026\"}]}" : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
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

    private kl.x_2<CaResponse> fetch(String start) throws Exception {
        AtomicReference<kl.x_2<CaResponse>> result = new AtomicReference<>();
        ApiClient.getInstance().getApi().getCurrentAffairs(start).I(new kl.d_2<CaResponse>() {
            @Override
            public void onResponse(kl.b_2<CaResponse> call, kl.x_2<CaResponse> response) {
                result.set(response);
            }

            @Override
            public void onFailure(kl.b_2<CaResponse> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        for (int i = 0; i < 400 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void appApiCallReachesTheServerAndReadsTheModel() throws Exception {
        kl.x_2<CaResponse> response = fetch("-1");
        assertEquals("start=-1", query.get());
        assertTrue(response.a());
        assertEquals("Budget 2026", response.b.getData().get(0).getTitle());
    }

    @Test
    public void errorStatusIsNotSuccessful() throws Exception {
        kl.x_2<CaResponse> response = fetch("0");
        assertTrue(!response.a());
    }
}
