/*
 * Callbacks through which a cart screen learns of loaded products, added items, clearing,
 * emptiness, payment start (with a host Activity) and loading state.
 */
package app.view;

import android.app.Activity;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface CartView extends BaseView {
    void showCartProducts(List<ProductDataItem> products);
    void onItemAdded(int position, String productId, int quantity);
    void onCartCleared();
    void onCartEmpty();
    void onPaymentStarted(int position, int amount, String name, String productId, Activity activity);
    void setCartLoading(boolean isLoading);
}
