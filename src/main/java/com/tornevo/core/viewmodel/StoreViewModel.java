package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.SubCategoryResponseModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.util.AppUtils;
import app.view.CartView;
import app.view.CategorizedBookListener;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class StoreViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public StoreViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    private boolean isOnline() {
        return AppUtils.isNetworkAvailable(getApplication());
    }

    public void getProducts(CartView view) {
        List<ProductDataItem> products = new JsonHelper().fromJson(prefs.getString("PRODUCT_LIST", ""), new TypeToken<List<ProductDataItem>>() {}.getType());
        if (!AppUtils.isListEmpty(products)) {
            view.showCartProducts(products);
        }
    }

    public void fetchProducts(CartView view) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        view.setCartLoading(true);
        ApiClient.getInstance().getApi().getProductList().I(new d_2<ProductResponse>() {
            @Override
            public void onResponse(b_2<ProductResponse> c, x_2<ProductResponse> r) {
                view.setCartLoading(false);
                if (r.a() && r.b != null) {
                    List<ProductDataItem> products = r.b.getData() == null ? new ArrayList<>() : r.b.getData();
                    prefs.edit().putString("PRODUCT_LIST", new JsonHelper().toJson(products)).apply();
                    view.showCartProducts(products);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<ProductResponse> c, Throwable t) {
                view.setCartLoading(false);
                view.showError(t.getMessage());
            }
        });
    }

    public void getNewBooks(CartView view, String category, String subCategory) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        view.setCartLoading(true);
        ApiClient.getInstance().getApi().getProductsByCategory(category, subCategory).I(new d_2<NewBookResponseModel>() {
            @Override
            public void onResponse(b_2<NewBookResponseModel> c, x_2<NewBookResponseModel> r) {
                view.setCartLoading(false);
                if (r.a() && r.b != null) {
                    view.showCartProducts(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<NewBookResponseModel> c, Throwable t) {
                view.setCartLoading(false);
                view.showError(t.getMessage());
            }
        });
    }

    public void getCategorizedBooks(CategorizedBookListener view) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getCategorizedBooks().I(new d_2<CategorizedBookResponseModel>() {
            @Override
            public void onResponse(b_2<CategorizedBookResponseModel> c, x_2<CategorizedBookResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.showBooks(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.onError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<CategorizedBookResponseModel> c, Throwable t) {
                view.onError(t.getMessage());
            }
        });
    }

    public void getSubCategoryBooks(CategorizedBookListener view, String category) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getProductSubCategories(category).I(new d_2<SubCategoryResponseModel>() {
            @Override
            public void onResponse(b_2<SubCategoryResponseModel> c, x_2<SubCategoryResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.showSubCategories(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.onError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<SubCategoryResponseModel> c, Throwable t) {
                view.onError(t.getMessage());
            }
        });
    }
}
