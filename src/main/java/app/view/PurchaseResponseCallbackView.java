package app.view;

public interface PurchaseResponseCallbackView extends BaseView, callbacks.PurchaseListener {}
