package app.util;

public final class YouTubeConfig {
    public static final String API_KEY = ApiKeys.KEY;
}
