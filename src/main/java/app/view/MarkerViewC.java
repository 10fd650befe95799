package app.view;

public interface MarkerViewC extends BaseView {}
