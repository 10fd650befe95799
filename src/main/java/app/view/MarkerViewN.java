package app.view;

public interface MarkerViewN extends BaseView {}
