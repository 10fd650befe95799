/*
 * Serves separate roles chosen by the constructor, which kind records: a holder for a layout with
 * a title, a provider that builds p6.i_2 from three other providers, and a Data Matrix bit reader.
 * The BitMatrix constructor copies the data regions into layout and creates a blank matrix in
 * titleView. isDarkModule and readModuleBits then read layout and mark each visited module in
 * titleView, so they work only on an instance built that way.
 */
package app.scan;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;
import com.razorpay.R;

import p6.i_2;

public final class MatrixLayoutHolder implements rj.Provider {
    /**
     * Each constructor sets it: 3 for the view constructor, 4 from bind, 7 for the BitMatrix
     * constructor, or whatever value the four-argument caller passes.
     */
    public final int kind;

    public final Object layout;
    public final Object titleView;
    public final Object container;


    public MatrixLayoutHolder(Object layout, Object titleView, Object container, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.titleView = titleView;
        this.container = container;
    }

    public static MatrixLayoutHolder bind(View rootView) {
        // The root must itself be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout original = (LinearLayout) rootView;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
        // A missing title view fails at once, and the message names the missing id's resource.
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is stored in both layout and titleView, and the title goes into container.
        return new MatrixLayoutHolder(original, original, title, 4);
    }

    public final LinearLayout getLayout() {
        // No case changes the result. Every kind returns layout cast to LinearLayout, which throws
        // when layout holds a BitMatrix.
        switch (kind) {
            case 1:  break;
            case 3:  break;
            case 4:  break;
        }
        return (LinearLayout) layout;
    }

    // Wraps coordinates that fall outside the symbol before reading the module.
    public final boolean isDarkModule(int y, int x, int n, int m) {
        // The expression (n + 4 & 7) parses as ((n + 4) & 7). Example: n = 10, y = -1 and x = 3
        // give y = 9 and x = 3 + 4 - 6 = 1.
        if (y < 0) {
            y += n;
            x += 4 - (n + 4 & 7);
        }
        // A negative column wraps by m and shifts the row by 4 - ((m + 4) & 7) in the same way.
        if (x < 0) {
            x += m;
            y += 4 - (m + 4 & 7);
        }
        if (y >= n) {
            y -= n;
        }
        ((BitMatrix) this.titleView).set(x, y);
        // titleView was just marked at this position, so after a full read it shows every module
        // visited. The return value is the module's bit in layout.
        return ((BitMatrix) layout).get(x, y);
    }

    // Packs the eight modules around (row, column) into one byte, most significant bit first.
    public final int readModuleBits(int row, int column, int numRows, int numColumns) {
        // Each earlier bit is shifted left before the next module is tested, so (row-2, column-2)
        // ends at bit 7 and (row, column) at bit 0. Example: if only those two are dark, the
        // result is 128 + 1 = 129.
        int bit = 0;
        // The eight positions are two in row-2, then three in row-1 and three in row, spanning
        // columns column-2 to column but leaving out the top-right corner.
        if (isDarkModule(row - 2, column - 2, numRows, numColumns)) {
            bit = 1;
        }
        int bit2 = bit << 1;
        if (isDarkModule(row - 2, column - 1, numRows, numColumns)) {
            bit2 |= 1;
        }
        int bit3 = bit2 << 1;
        if (isDarkModule(row - 1, column - 2, numRows, numColumns)) {
            bit3 |= 1;
        }
        int bit4 = bit3 << 1;
        if (isDarkModule(row - 1, column - 1, numRows, numColumns)) {
            bit4 |= 1;
        }
        int bit5 = bit4 << 1;
        if (isDarkModule(row - 1, column, numRows, numColumns)) {
            bit5 |= 1;
        }
        int bit6 = bit5 << 1;
        if (isDarkModule(row, column - 2, numRows, numColumns)) {
            bit6 |= 1;
        }
        int bit7 = bit6 << 1;
        if (isDarkModule(row, column - 1, numRows, numColumns)) {
            bit7 |= 1;
        }
        int bit8 = bit7 << 1;
        return isDarkModule(row, column, numRows, numColumns) ? bit8 | 1 : bit8;
    }

    @Override
    public final Object get() {
        // Each call asks the three fields, which must be rj.Provider instances here, for a value
        // and builds a new p6.i_2 from them in field order. For other kinds the casts throw.
        return new i_2((Context) ((rj.Provider) this.layout).get(), (x6.a_2) ((rj.Provider) this.titleView).get(), (x6.a_2) ((rj.Provider) this.container).get());
    }

    /**
     * View constructor with kind 3: the text view goes into titleView and the recycler view into
     * container.
     */
    public MatrixLayoutHolder(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        this.kind = 3;
        this.layout = linearLayout;
        this.titleView = textView;
        this.container = recyclerView;
    }

    // Copies the data regions of the symbol, without their alignment borders, into one contiguous matrix.
    public MatrixLayoutHolder(BitMatrix bitMatrix) throws FormatException {
        this.kind = 7;
        int height = bitMatrix.getHeight();
        // Heights outside 8 to 144, or odd heights, fail before any lookup. Example: 9 or 146
        // throws FormatException.
        if (height < 8 || height > 144 || (height & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        // The matched version is kept in container, and its sizes drive the copy below.
        Version version = Version.getVersionForDimensions(height, bitMatrix.getWidth());
        this.container = version;
        int symbolRows = version.getSymbolSizeRows();
        if (bitMatrix.getHeight() != symbolRows) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }
        int regionRows = version.getDataRegionSizeRows();
        int regionColumns = version.getDataRegionSizeColumns();
        // Example: a 32 by 32 symbol has 14 by 14 regions, so 32 / 14 gives 2 regions down and 2
        // across, and the result is 28 by 28.
        int regionsDown = symbolRows / regionRows;
        int regionsAcross = version.getSymbolSizeColumns() / regionColumns;
        BitMatrix mapped = new BitMatrix(regionsAcross * regionColumns, regionsDown * regionRows);
        for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
            int rowBase = regionRow * regionRows;
            for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                int columnBase = regionColumn * regionColumns;
                for (int r = 0; r < regionRows; r++) {
                    // Each region has a one-module border on every side, so source rows step by
                    // regionRows + 2 and skip 1. With 14-row regions, region row 1 starts reading
                    // at row 17.
                    int readRow = ((regionRows + 2) * regionRow) + 1 + r;
                    int writeRow = rowBase + r;
                    for (int c = 0; c < regionColumns; c++) {
                        // Columns use the same offset: regionColumns + 2 per region, plus 1 to
                        // skip the border.
                        if (bitMatrix.get(((regionColumns + 2) * regionColumn) + 1 + c, readRow)) {
                            mapped.set(columnBase + c, writeRow);
                        }
                    }
                }
            }
        }
        this.layout = mapped;
        // A blank matrix of the same size, which isDarkModule fills in as modules are read.
        this.titleView = new BitMatrix(((BitMatrix) this.layout).getWidth(), ((BitMatrix) this.layout).getHeight());
    }
}
