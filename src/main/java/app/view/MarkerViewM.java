package app.view;

public interface MarkerViewM extends BaseView {}
