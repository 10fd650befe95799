package app.util;

public final class Constants {
    public static final String YOUTUBE_API_KEY = ApiKeys.KEY;
}
