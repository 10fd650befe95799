// Stands in for the pdf viewer's DocumentSource (imported from package source); opens a document with Pdfium.
package source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface DocumentOpener {
    PdfDocument openPdfDocument(Context context, PdfiumCore core, String password) throws IOException;
}
