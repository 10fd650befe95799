package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {

    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean isSameTitle(String first, String second) {
        return first != null && second != null && StringsKt.equals(first.trim(), second.trim(), true);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
