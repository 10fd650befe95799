package core;

public interface ProviderUtils {
}
