package app.util;

public final class ApiKeys {
    public static final String KEY = "";
}
