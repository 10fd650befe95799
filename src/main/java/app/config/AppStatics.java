package app.config;

public final class AppStatics {
    public static final String VALUE = "";
    public static final long COMMENT_DELAY = 30000L;
    public static final long commentDelay = COMMENT_DELAY;
    public static final long COMMENT_COOLDOWN = COMMENT_DELAY;
}
