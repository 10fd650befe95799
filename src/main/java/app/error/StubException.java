package app.error;

public class StubException extends RuntimeException {

    public StubException() {
        super("An operation is not implemented.");
    }
}
