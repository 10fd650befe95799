// Stands in for ZXing's EAN-13 writer under the name the code imports (oned.BarcodeEncoder); hands on to com.google.zxing.oned.EAN13Writer.
package oned;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

public class BarcodeEncoder {
    private final EAN13Writer writer = new EAN13Writer();

    @SuppressWarnings("unchecked")
    public BitMatrix encode(String contents, BarcodeFormat format, Map<?, ?> hints) {
        return writer.encode(contents, format, 0, 0, (Map<EncodeHintType, ?>) hints);
    }
}
