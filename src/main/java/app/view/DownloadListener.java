package app.view;

import com.tornevo.core.model.DiscountModel;

public interface DownloadListener extends BaseView {
    default void onDiscountApplied(DiscountModel discountModel) {}
    default void onRetryClicked() {}
    default void onPurchaseCleared() {}
}
