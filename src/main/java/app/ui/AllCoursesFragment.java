package app.ui;

import java.util.function.Function;

public final class AllCoursesFragment {
    public static final Function<String, String> wordFormatter = word -> word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
}
