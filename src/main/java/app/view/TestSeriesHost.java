package app.view;

public interface TestSeriesHost {
    void purchaseTestSeries(int itemId, int itemType, String title, String price);
    void setPaidStatus(String isPaid);
}
