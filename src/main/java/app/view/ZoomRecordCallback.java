package app.view;

public interface ZoomRecordCallback {}
