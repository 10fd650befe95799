package app.view;

public interface TestOverviewView extends BaseView {}
