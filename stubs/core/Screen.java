// Stands in for the Dagger-built screen that ScreenFactory makes, imported from a made-up package: it keeps the toolbar,
// the lazily made menu, the image helper and the lazily made Gson; shared is the class-initialization marker R8 reads first.
package core;

import inject.LazyValue;

public class Screen {
    public static final Object shared = new Object();

    public final ToolbarController toolbar;
    public final LazyValue menu;
    public final ImageHelper imageHelper;
    public final LazyValue gson;

    public Screen(ToolbarController toolbar, LazyValue menu, ImageHelper imageHelper, LazyValue gson) {
        this.toolbar = toolbar;
        this.menu = menu;
        this.imageHelper = imageHelper;
        this.gson = gson;
    }
}
