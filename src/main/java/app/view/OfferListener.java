package app.view;

import com.tornevo.core.model.FeaturedDiscountDataModel;

public interface OfferListener extends BaseView {
    void onFeaturedDiscountSelected(FeaturedDiscountDataModel featuredDiscountDataModel);
}
