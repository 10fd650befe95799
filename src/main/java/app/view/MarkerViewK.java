package app.view;

public interface MarkerViewK extends BaseView {}
