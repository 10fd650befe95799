package config;

public final class AppState {
    public static boolean isScreenshotBlocked = true;
    public static boolean secureScreen = true;
    public static boolean pendingRestart;
    public static boolean pendingReload;
}
