package core;

public interface ImageHelper {
}
