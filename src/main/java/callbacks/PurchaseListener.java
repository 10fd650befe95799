package callbacks;

public interface PurchaseListener {
}
