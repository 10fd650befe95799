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
