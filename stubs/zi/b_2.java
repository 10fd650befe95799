// Stands in for voghdev's PDFPagerAdapter (R8 short name zi.b); hands on to the PDFPagerAdapter stand-in.
package zi;

import android.content.Context;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

public class b_2 extends PDFPagerAdapter {

    public b_2(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
