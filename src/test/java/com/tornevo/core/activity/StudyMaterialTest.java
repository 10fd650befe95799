package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.sun.net.httpserver.HttpServer;

import api.ApiClient;
import app.util.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {
    private HttpServer server;
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final Map<String, String> queries = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        SessionManager.instance = null;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            queries.putIfAbsent(path, query);
            String json = bodies.getOrDefault(path + "?" + query, bodies.get(path));
            byte[] body = (json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(json == null ? 404 : 200, body.length);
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

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView shown(Activity activity, int id) throws Exception {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(1080, 10000);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void studyMaterialListLoadsAndABoughtItemOpensThePdfViewer() throws Exception {
        bodies.put("/get/studymaterialbytype", "{\"status\":200,\"data\":["
                + "{\"id\":\"3\",\"title\":\"Polity Notes\",\"price\":\"49\",\"freeStatus\":\"0\",\"purchasedStatus\":\"1\",\"pdfLink\":\"https://cdn.test/polity.pdf\",\"saveFlag\":\"1\"},"
                + "{\"id\":\"4\",\"title\":\"Economy Notes\",\"price\":\"99\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"pdfLink\":\"https://cdn.test/economy.pdf\"}]}");
        Intent books = new Intent().putExtra("title", "Books"); // as HomeFragment6 opens "BOOKS"
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class, books).setup().get();
        RecyclerView list = shown(activity, R.id.eBook_rcv);

        assertTrue(queries.get("/get/studymaterialbytype").contains("type=4"));
        assertEquals("Books", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Polity Notes", text(list, 0, R.id.title));
        assertEquals(View.GONE, activity.findViewById(R.id.ebookNoData).getVisibility());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://cdn.test/polity.pdf", next.getStringExtra("url"));
        assertEquals("Polity Notes", next.getStringExtra("title"));
    }

    @Test
    public void unboughtPaidMaterialAsksForPaymentInsteadOfOpening() throws Exception {
        bodies.put("/get/studymaterialbytype", "{\"status\":200,\"data\":["
                + "{\"id\":\"4\",\"title\":\"Economy Notes\",\"price\":\"99\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"pdfLink\":\"https://cdn.test/economy.pdf\"}]}");
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class).setup().get();
        RecyclerView list = shown(activity, R.id.eBook_rcv);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(payment.isShowing());
    }

    @Test
    public void pdfNoteOpensThePdfViewerWithItsUrlAndTitle() throws Exception {
        bodies.put("/get/notes2_list?start=0&category=", "{\"status\":200,\"data\":["
                + "{\"id\":\"11\",\"title\":\"Modern History PDF\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\",\"price\":\"0\",\"pdfLink\":\"https://cdn.test/history.pdf\",\"saveFlag\":\"0\"},"
                + "{\"id\":\"12\",\"title\":\"Art PDF\",\"freeStatus\":\"\",\"purchasedStatus\":\"0\",\"price\":\"0\",\"pdfLink\":\"https://cdn.test/art.pdf\"}]}");
        Activity home = Robolectric.buildActivity(PDFNotesDynamicActivity.class).setup().get();
        RecyclerView notes = shown(home, R.id.recycler_view);

        assertEquals("start=0&category=", queries.get("/get/notes2_list"));
        assertEquals(2, notes.getAdapter().getItemCount());
        assertEquals("Modern History PDF", text(notes, 0, R.id.pdfNoteDynamicItemName));
        TextView view = notes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pdfNoteDynamicItemViewButton);
        assertEquals(home.getString(R.string.view_pdf), view.getText().toString());

        view.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://cdn.test/history.pdf", next.getStringExtra("url"));
        assertEquals("Modern History PDF", next.getStringExtra("title"));

        // a note without a free status opens the same way
        notes.scrollToPosition(1);
        shown(home, R.id.recycler_view).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pdfNoteDynamicItemViewButton).performClick();
        assertEquals("https://cdn.test/art.pdf", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void currentAffairsShowsTheServersArticles() throws Exception {
        bodies.put("/get/blogsv2", "{\"status\":200,\"data\":["
                + "{\"title\":\"RBI holds the repo rate\",\"thumbnail\":\"\"},{\"title\":\"New space policy\",\"thumbnail\":\"\"}]}");
        Intent open = new Intent().putExtra("title", "Current Affairs"); // as HomeFragment6 opens "CURRENT_AFFAIRS"
        CurrentAffairsActivity activity = Robolectric.buildActivity(CurrentAffairsActivity.class, open).setup().get();
        RecyclerView articles = shown(activity, R.id.daily_rcv);

        assertEquals("start=-1", queries.get("/get/blogsv2"));
        assertEquals(2, articles.getAdapter().getItemCount());
        assertEquals("RBI holds the repo rate", text(articles, 0, R.id.title));
        assertEquals(View.GONE, activity.findViewById(R.id.dailyNoData).getVisibility());
    }
}
