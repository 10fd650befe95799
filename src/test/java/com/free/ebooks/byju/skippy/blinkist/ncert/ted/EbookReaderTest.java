package com.free.ebooks.byju.skippy.blinkist.ncert.ted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ScreenServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class EbookReaderTest {

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(1080, 10000);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    @Test
    public void homeShowsTheBooksAndOpensTheClickedOne() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView books = laidOut(home.findViewById(R.id.rvBooks));
        assertEquals(24, books.getAdapter().getItemCount());
        Intent next = ScreenServer.tapText(home, "Title 1");
        assertEquals(PdfActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4_hour_work_week", next.getStringExtra("filename"));
    }

    @Test
    public void chapterListOpensTheChapterPdf() throws Exception {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        RecyclerView chapters = laidOut(list.findViewById(R.id.rvChapters));
        assertEquals(6, chapters.getAdapter().getItemCount());
        RecyclerView.ViewHolder third = chapters.findViewHolderForAdapterPosition(2);
        assertEquals("Integration by Rational Functions", ((TextView) third.itemView.findViewById(R.id.tvChapter)).getText().toString());
        Intent next = ScreenServer.tapText(list, "Integration by Rational Functions");
        assertEquals(PdfActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Integration by Rational Functions", next.getStringExtra("filename"));
    }

    @Test
    public void pdfScreenIsSecure() {
        Intent intent = new Intent().putExtra("filename", "DEEP WORK");
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        assertNotEquals(0, pdf.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }
}
