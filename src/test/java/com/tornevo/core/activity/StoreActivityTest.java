package com.tornevo.core.activity;

import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.CoursesTest;
import app.ui.OrderDetailFragment;
import app.ui.ScreenServer;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
        server.serve("/post/createorderv2", "{\"status\":200,\"message\":\"ok\",\"orderId\":\"order_5\"}");
        server.serve("/post/purchaseapiv5", "{\"status\":200,\"message\":\"ok\"}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Home's store tile lists the products; a product's Buy Now opens StoreActivity with it; Buy, then Pay on the order opens the payment sheet. */
    private StoreActivity buy() throws Exception {
        server.serve("/get/productlist", "{\"status\":200,\"data\":[{\"id\":\"11\",\"title\":\"Physics Kit\",\"price\":\"499\",\"mrp\":\"599\","
                + "\"priceWithoutShipping\":\"449\",\"shippingPrice\":\"50\",\"sizes\":\"M\",\"colors\":\"Blue\",\"description\":\"Lab set\"}]}");
        MainActivity main = server.home("{\"title\":\"Store\",\"type\":\"ONLY_BOOKS\"}");
        StudyMaterialActivity shelf = Robolectric.buildActivity(StudyMaterialActivity.class, tapText(main, "Store")).setup().get();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, tapText(shelf, shelf.getString(R.string.buy_now))).setup().get();
        assertEquals("Physics Kit", ((TextView) store.findViewById(R.id.productName)).getText().toString());
        tapText(store, "Buy Now");
        assertTrue(store.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof OrderDetailFragment);
        assertEquals("Size: M, Colour: Blue, Quantity: 1", ((TextView) store.findViewById(R.id.orderOptions)).getText().toString());
        tapText(store, "Buy Now");
        assertTrue(store.dialog.isShowing());
        return store;
    }

    private StoreActivity buyAndPay() throws Exception {
        StoreActivity store = buy();
        tapText(store.dialog, "Pay Now");
        waitFor(() -> server.sent("/post/createorderv2") != null && ShadowToast.getLatestToast() != null | shadowOf(store).peekNextStartedActivity() != null);
        return store;
    }

    @Test
    public void buyingCreatesTheOrderAndOpensCheckoutButAnUnpaidCheckoutRecordsNothing() throws Exception {
        StoreActivity store = buyAndPay();
        String order = server.sent("/post/createorderv2");
        assertTrue(order, order.contains("userid=7") && order.contains("itemid=11") && order.contains("itemtype=8"));
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        store.onPaymentError(0, "Payment cancelled");
        store.onPaymentSuccess("pay_late");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.sent("/post/purchaseapiv5"));
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast()); // no "Transaction successful"
    }

    @Test
    public void reportedPaymentIsRecordedWithTheServer() throws Exception {
        StoreActivity store = buyAndPay();
        store.onPaymentSuccess("pay_29QQ");
        waitFor(() -> store.getString(R.string.transaction_successful).equals(ShadowToast.getTextOfLatestToast()));
        String purchase = server.sent("/post/purchaseapiv5");
        assertTrue(purchase, purchase.contains("transactionid=pay_29QQ") && purchase.contains("itemid=11")
                && purchase.contains("itemtype=8") && purchase.contains("amount=499"));
    }

    @Test
    public void rejectedOrderShowsTheServersMessageAndOpensNoCheckout() throws Exception {
        server.serve("/post/createorderv2", "{\"status\":400,\"message\":\"Out of stock\"}");
        StoreActivity store = buyAndPay();
        assertEquals("Out of stock", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(store).getNextStartedActivity());
    }

    @Test
    public void aPlanChosenForACourseLeavesTheProductsSheetAtItsOwnPrice() throws Exception {
        CoursesTest.secondPlanChosenAndLeftUnpaid(server);
        StoreActivity store = buy();
        assertTrue(ScreenServer.showsText(ScreenServer.laidOut(store.dialog.getWindow().getDecorView()), "\u20B9 499.00"));
    }

    @Test
    public void anUnknownCouponIsRefusedAndSave10ShowsItsDiscountAndChargesTheNewTotal() throws Exception {
        StoreActivity store = buy();
        CoursesTest.coupon(server, store.dialog, store.paymentsBinding.couponText, "- \u20B9 49.90", "\u20B9 450.00");
        assertTrue(server.sent("/get/discount_coupon").contains("coupon_code=SAVE10"));
        tapText(store.dialog, "Pay Now");
        assertTrue(ScreenServer.started(store, null).getStringExtra("OPTIONS").contains("\"amount\":45000"));
    }
}
