package core;

public interface ContentHelper {
}
