package app.view;

public interface QuizNavListener {}
