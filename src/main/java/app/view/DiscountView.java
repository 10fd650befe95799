package app.view;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

public interface DiscountView extends OfferListener {
    default void showFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts) {}
    default void hideLoading2() {}
}
