package app.ui;

public final class QuestionConstants {
    public static final int DEFAULT_INDEX = 0;
}
