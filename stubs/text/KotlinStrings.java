// Stands in for Kotlin's kotlin.text.StringsKt under R8's merged name; hands on to it.
package text;

import kotlin.text.StringsKt;

public final class KotlinStrings {

    private KotlinStrings() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
