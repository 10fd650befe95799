package app.config;

public final class ConfigStore {

    public static boolean hasConfig() {
        return AppConfig.isConfigLoaded();
    }

    public static ConfigModel getConfig() {
        return AppConfig.getConfig();
    }
}
