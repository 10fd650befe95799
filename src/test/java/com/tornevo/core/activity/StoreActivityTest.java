package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SignInModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import api.ApiClient;
import app.ui.OrderDetailFragment;
import app.util.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    private HttpServer server;
    private final Map<String, String> posted = new ConcurrentHashMap<>();
    private String orderReply = "{\"status\":200,\"message\":\"ok\",\"orderId\":\"order_5\"}";

    @Before
    public void startServer() throws Exception {
        SessionManager.instance = null;
        SessionManager.getInstance().saveSignIn(new Gson().fromJson("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\"}", SignInModel.class));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/post/", exchange -> {
            posted.put(exchange.getRequestURI().getPath(), new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(exchange, exchange.getRequestURI().getPath().endsWith("createorderv2") ? orderReply : "{\"status\":200,\"message\":\"ok\"}");
        });
        server.start();
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void waitFor(String path) throws Exception {
        for (int i = 0; i < 400 && !posted.containsKey(path); i++) {
            Thread.sleep(50);
        }
        for (int i = 0; i < 10; i++) { // the reply comes back to the main looper
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The store's buy button opens StoreActivity with the product; Buy, then Pay with Razorpay on the payment sheet. */
    private StoreActivity buyAndPay() throws Exception {
        ProductDataItem product = new Gson().fromJson("{\"id\":\"11\",\"title\":\"Physics Kit\",\"price\":\"499\",\"mrp\":\"599\","
                + "\"priceWithoutShipping\":\"449\",\"shippingPrice\":\"50\",\"sizes\":\"M\",\"colors\":\"Blue\",\"description\":\"Lab set\"}", ProductDataItem.class);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra("data", product)).setup().get();
        assertEquals("Physics Kit", ((TextView) store.findViewById(R.id.productName)).getText().toString());
        store.findViewById(R.id.buyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof OrderDetailFragment);
        store.findViewById(R.id.payButton).performClick();
        assertTrue(store.dialog.isShowing());
        store.paymentsBinding.razorpayLayout.performClick();
        waitFor("/post/createorderv2");
        return store;
    }

    @Test
    public void buyingCreatesTheOrderAndOpensCheckoutButAnUnpaidCheckoutRecordsNothing() throws Exception {
        StoreActivity store = buyAndPay();
        String order = posted.get("/post/createorderv2");
        assertTrue(order, order.contains("userid=7") && order.contains("itemid=11") && order.contains("itemtype=8"));
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        assertNull(posted.get("/post/purchaseapiv5"));
        assertNull(ShadowToast.getLatestToast()); // no "Transaction successful"
    }

    @Test
    public void reportedPaymentIsRecordedWithTheServer() throws Exception {
        StoreActivity store = buyAndPay();
        store.onPaymentSuccess("pay_29QQ");
        waitFor("/post/purchaseapiv5");
        String purchase = posted.get("/post/purchaseapiv5");
        assertTrue(purchase, purchase.contains("transactionid=pay_29QQ") && purchase.contains("itemid=11")
                && purchase.contains("itemtype=8") && purchase.contains("amount=499"));
        assertEquals(store.getString(R.string.transaction_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectedOrderShowsTheServersMessageAndOpensNoCheckout() throws Exception {
        orderReply = "{\"status\":400,\"message\":\"Out of stock\"}";
        StoreActivity store = buyAndPay();
        assertEquals("Out of stock", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(store).getNextStartedActivity());
    }
}
