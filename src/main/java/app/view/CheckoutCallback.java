package app.view;

public interface CheckoutCallback {}
