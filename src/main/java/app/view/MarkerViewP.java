package app.view;

public interface MarkerViewP extends BaseView {}
