// Stands in for ZXing's Writer as the UPC-A writer implements it (imported from package barcode).
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface BarcodeWriter {
    BitMatrix encodeUpcA(String contents, BarcodeFormat format, Map<?, ?> hints);
}
