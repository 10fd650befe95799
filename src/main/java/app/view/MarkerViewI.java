package app.view;

public interface MarkerViewI extends BaseView {}
