package app.view;

public interface FeedListener extends BaseView {}
