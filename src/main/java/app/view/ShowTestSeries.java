package app.view;

public interface ShowTestSeries extends TestSeriesHost {}
