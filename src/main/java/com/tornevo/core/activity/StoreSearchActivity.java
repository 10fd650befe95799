package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.adapter.StoreProductAdapter;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.SearchEditorActionListener;
import app.util.AppUtils;
import app.view.CartView;

public class StoreSearchActivity extends PaymentActivity implements CartView {
    public StoreViewModel storeViewModel;
    public EditText searchText;
    public RecyclerView productList;
    public View loadingView;
    public View noDataLayout;
    public List<ProductDataItem> results = new ArrayList<>();
    public String query = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        searchText = findViewById(R.id.search_text);
        productList = findViewById(R.id.product_list);
        loadingView = findViewById(R.id.loading_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        productList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.search).setOnClickListener(v -> performSearch(0));
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this, 2));
    }

    public void performSearch(int start) {
        query = searchText.getText().toString().trim();
        if (query.isEmpty()) {
            Toast.makeText(this, "Enter something to search", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.hideKeyboard(this);
        if (start == 0) {
            results.clear();
        }
        loadingView.setVisibility(View.VISIBLE);
        storeViewModel.fetchProducts(this);
    }

    @Override
    public void showCartProducts(List<ProductDataItem> products) {
        loadingView.setVisibility(View.GONE);
        results.clear();
        String term = query.toLowerCase(Locale.getDefault());
        for (ProductDataItem product : products) {
            if (product.getTitle() != null && product.getTitle().toLowerCase(Locale.getDefault()).contains(term)) {
                results.add(product);
            }
        }
        noDataLayout.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        productList.setAdapter(new StoreProductAdapter(results, this));
    }

    @Override
    public void onItemAdded(int position, String productId, int quantity) {
    }

    @Override
    public void onCartCleared() {
    }

    @Override
    public void onCartEmpty() {
        loadingView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaymentStarted(int position, int amount, String name, String productId, Activity activity) {
    }

    @Override
    public void setCartLoading(boolean isLoading) {
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        loadingView.setVisibility(View.GONE);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
