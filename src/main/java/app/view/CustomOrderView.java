/*
 * Shows a custom order model and signals that checkout has started.
 */
package app.view;

import com.tornevo.core.model.CustomOrderModel;

public interface CustomOrderView extends BaseView {
    void showCustomOrder(CustomOrderModel model);
    void onCheckoutStart();
}
