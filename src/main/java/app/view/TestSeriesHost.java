package app.view;

public interface TestSeriesHost {}
