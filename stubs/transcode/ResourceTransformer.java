// Stands in for Glide's ResourceTranscoder (imported from package transcode).
package transcode;

import com.bumptech.glide.load.Options;

import engine.Resource;

public interface ResourceTransformer {
    Resource transformResource(Resource resource, Options options);
}
