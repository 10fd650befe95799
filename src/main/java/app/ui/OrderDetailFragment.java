package app.ui;

import android.os.Bundle;

import com.tornevo.core.model.ProductDataItem;


public class OrderDetailFragment extends BaseFragment {
    public ProductDataItem order;
    public ProductDataItem originalProduct;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.order = (ProductDataItem) arguments.getSerializable("order");
            this.originalProduct = (ProductDataItem) arguments.getSerializable("originalProduct");
        }
    }
}
