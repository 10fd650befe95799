// Stands in for Glide's Encoder as its stream encoder implements it (imported from package load).
package load;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface ResourceEncoder {
    boolean writeStream(Object data, File file, Options options);
}
