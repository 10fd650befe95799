package app.view;

public interface TestSeriesHost {
    void purchaseTestSeries(int itemId, int itemType, String title, String price);
    default void startPurchase(int itemId, int itemType, String title, String price) {
        purchaseTestSeries(itemId, itemType, title, price);
    }
    default void startPayment(int itemId, int itemType, String title, String price) {
        purchaseTestSeries(itemId, itemType, title, price);
    }
    void setPaidStatus(String isPaid);
    default void updatePaidStatus(String isPaid) {
        setPaidStatus(isPaid);
    }
    default void showTestSeries(String isPaid) {
        setPaidStatus(isPaid);
    }
}
