package app.view;

public interface MarkerViewH extends BaseView {}
