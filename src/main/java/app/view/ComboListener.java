package app.view;

public interface ComboListener extends BaseView {}
