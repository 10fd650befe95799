package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.StoreActivity;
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.orderTitle)).setText(originalProduct.getTitle());
        ((TextView) view.findViewById(R.id.orderOptions)).setText(getString(R.string.order_options, order.getSizes(), order.getColors(), order.getStatus()));
        ((TextView) view.findViewById(R.id.orderTotal)).setText(String.format("%s %s", getResources().getString(R.string.rs), order.getPrice()));
        view.findViewById(R.id.payButton).setOnClickListener(v -> ((StoreActivity) requireActivity())
                .startPurchase(Integer.parseInt(order.getId()), originalProduct.getTitle(), order.getPrice(), originalProduct.getImage()));
    }
}
