/*
 * Accepts a list of any ProductDataItem subtype through a wildcard, plus a list-refresh callback.
 */
package app.view;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductListView extends BaseView {
    void showFilteredProducts(List<? extends ProductDataItem> products);
    void onListRefresh();
}
