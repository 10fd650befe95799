// Stands in for Glide's Resource under a non-generic name (imported from package engine); holds the Glide resource it carries.
package engine;

public class Resource {
    public final com.bumptech.glide.load.engine.Resource<?> resource;

    public Resource(com.bumptech.glide.load.engine.Resource<?> resource) {
        this.resource = resource;
    }
}
