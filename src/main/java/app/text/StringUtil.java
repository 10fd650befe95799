package app.text;

public final class StringUtil {

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
