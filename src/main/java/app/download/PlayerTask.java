package app.download;

public interface PlayerTask {
    void run(Object request) throws Exception;
}
