package app.config;

public final class AppStatics {
    public static final String VALUE = "";
    public static final long COMMENT_DELAY = 30000L;
}
