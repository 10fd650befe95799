package app.view;

import com.tornevo.core.model.DiscountModel;

public interface DownloadListener extends BaseView {
    default void onDiscountApplied(DiscountModel discountModel) {
        onDiscountSelected(discountModel);
        onDiscountClicked(discountModel);
        onDiscountClick(discountModel);
        onDiscountLoaded(discountModel);
        onDiscountReceived(discountModel);
        showCouponStatus(discountModel);
        showCouponResult(discountModel);
        showDiscount(discountModel);
        onDiscountChanged(discountModel);
    }
    default void onDiscountSelected(DiscountModel discountModel) {}
    default void onDiscountClicked(DiscountModel discountModel) {}
    default void onDiscountClick(DiscountModel discountModel) {}
    default void onDiscountLoaded(DiscountModel discountModel) {}
    default void onDiscountReceived(DiscountModel discountModel) {}
    default void showCouponStatus(DiscountModel discountModel) {}
    default void showCouponResult(DiscountModel discountModel) {}
    default void showDiscount(DiscountModel discountModel) {}
    default void onDiscountChanged(DiscountModel discountModel) {}
    default void onRetryClicked() {}
    default void onPurchaseCleared() {}
}
