package app.ui;

import static org.junit.Assert.assertEquals;
import static app.ui.ScreenServer.laidOut;
import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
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

import app.util.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
        server.serve("/get/productlist", "{\"status\":200,\"data\":[{\"id\":\"11\",\"title\":\"Physics Kit\",\"price\":\"499\"},{\"id\":\"12\",\"title\":\"NCERT Set\",\"price\":\"999\"}]}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void storeListsTheServersProductsAndBuyOpensTheProduct() throws Exception {
        HomeStoreActivity store = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.store_recycler);
        waitFor(() -> list.getVisibility() == View.VISIBLE && laidOut(store) != null && list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Physics Kit", ((TextView) first.findViewById(com.razorpay.R.id.title)).getText().toString());
        assertEquals(store.getString(R.string.buy_now), ((TextView) first.findViewById(R.id.buyButton)).getText().toString());
        Intent next = tapText(store, store.getString(R.string.buy_now));
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", ((ProductDataItem) next.getSerializableExtra("data")).getId());
    }

    @Test
    public void expiredSessionSignsOutOfTheStore() throws Exception {
        SessionManager.getInstance().saveSignIn(new Gson().fromJson("{\"id\":\"7\",\"token\":\"old\"}", SignInModel.class));
        // ScreenServer answers HTTP 200 only: this case needs a 401 status line
        com.sun.net.httpserver.HttpServer expired = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        expired.createContext("/", exchange -> {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        expired.start();
        api.ApiClient.BASE_URL = "http://127.0.0.1:" + expired.getAddress().getPort() + "/";
        try {
            HomeStoreActivity store = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
            waitFor(store::isFinishing);
            assertEquals("com.tornevo.core.activity.SignInActivity", shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        } finally {
            expired.stop(0);
        }
        assertEquals("-2", SessionManager.getInstance().getUserId());
    }
}
