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
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SignInModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import api.ApiClient;
import app.util.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {
    private HttpServer server;
    private int status = 200;
    private String products = "[{\"id\":\"11\",\"title\":\"Physics Kit\",\"price\":\"499\"},{\"id\":\"12\",\"title\":\"NCERT Set\",\"price\":\"999\"}]";

    @Before
    public void startServer() throws Exception {
        SessionManager.instance = null;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/get/productlist", exchange -> {
            byte[] body = ("{\"status\":" + status + ",\"data\":" + products + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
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

    private RecyclerView openStore(HomeStoreActivity store) throws Exception {
        RecyclerView list = store.findViewById(R.id.store_recycler);
        for (int i = 0; i < 400 && list.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(1080, 10000);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    @Test
    public void storeListsTheServersProductsAndBuyOpensTheProduct() throws Exception {
        HomeStoreActivity store = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
        RecyclerView list = openStore(store);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Physics Kit", ((TextView) first.findViewById(com.razorpay.R.id.title)).getText().toString());
        first.findViewById(R.id.buyButton).performClick();
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", ((ProductDataItem) next.getSerializableExtra("data")).getId());
    }

    @Test
    public void expiredSessionSignsOutOfTheStore() throws Exception {
        SessionManager.getInstance().saveSignIn(new Gson().fromJson("{\"id\":\"7\",\"token\":\"old\"}", SignInModel.class));
        status = 401;
        HomeStoreActivity store = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
        for (int i = 0; i < 400 && !store.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("com.tornevo.core.activity.SignInActivity", shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        assertTrue(store.isFinishing());
        assertEquals("-2", SessionManager.getInstance().getUserId());
    }
}
