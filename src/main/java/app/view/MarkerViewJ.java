package app.view;

public interface MarkerViewJ extends BaseView {}
