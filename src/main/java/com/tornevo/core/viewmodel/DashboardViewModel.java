package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialLinksModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.ui.HomeFragment;
import app.util.AppUtils;
import com.tornevo.core.activity.QuickLinksActivity;
import app.util.SessionManager;
import app.view.BaseView;
import app.view.DiscountView;
import app.view.NavigationView;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class DashboardViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public DashboardViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    private boolean isOnline() {
        return AppUtils.isNetworkAvailable(getApplication());
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void fetchSliderData(NavigationView view, boolean refresh) {
        if (!getSliderData().isEmpty()) {
            view.onNavigateBack();
        }
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getSlider("-1", toInt(SessionManager.getInstance().getUserId())).I(new d_2<SliderResponse>() {
            @Override
            public void onResponse(b_2<SliderResponse> c, x_2<SliderResponse> r) {
                if (r.a() && r.b != null) {
                    List<SliderModel> data = r.b.getData() == null ? new ArrayList<>() : r.b.getData();
                    prefs.edit().putString("SLIDER_LIST", new JsonHelper().toJson(data)).apply();
                    view.onNavigateBack();
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                }
            }

            @Override
            public void onFailure(b_2<SliderResponse> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public List<SliderModel> getSliderData() {
        List<SliderModel> list = new JsonHelper().fromJson(prefs.getString("SLIDER_LIST", ""), new TypeToken<List<SliderModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public List<SocialLinksModel> getSocialLinks() {
        List<SocialLinksModel> list = new JsonHelper().fromJson(prefs.getString("SOCIAL_LINKS", ""), new TypeToken<List<SocialLinksModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void getFeaturedDiscountsByCourseId(DiscountView view, String courseId) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("course_id", courseId);
        options.put("user_id", SessionManager.getInstance().getUserId());
        ApiClient.getInstance().getApi().getFeaturedDiscounts(options).I(new d_2<FeaturedDiscountsResponseModel>() {
            @Override
            public void onResponse(b_2<FeaturedDiscountsResponseModel> c, x_2<FeaturedDiscountsResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.showFeaturedDiscounts(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showFeaturedDiscounts(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<FeaturedDiscountsResponseModel> c, Throwable t) {
                view.showFeaturedDiscounts(new ArrayList<>());
            }
        });
    }

    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return new JsonHelper().fromJson(prefs.getString("SELECTED_DISCOUNT_MODEL", ""), FeaturedDiscountDataModel.class);
    }

    public void insertLeads(String remarks, int itemType, int itemId) {
        if (!isOnline()) {
            return;
        }
        ApiClient.getInstance().getApi().insertLeads(SessionManager.getInstance().getUserId(), itemId, itemType, remarks).I(new d_2<PaymentResponse>() {
            @Override
            public void onResponse(b_2<PaymentResponse> c, x_2<PaymentResponse> r) {
            }

            @Override
            public void onFailure(b_2<PaymentResponse> c, Throwable t) {
            }
        });
    }

    public void disableAccount(BaseView view) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        view.showProgress3();
        ApiClient.getInstance().getApi().disableUserAccount().I(new d_2<CustomResponse>() {
            @Override
            public void onResponse(b_2<CustomResponse> c, x_2<CustomResponse> r) {
                view.dismissProgress();
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    Toast.makeText(getApplication(), r.b.getMessage(), Toast.LENGTH_SHORT).show();
                    view.handleSessionTimeout();
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<CustomResponse> c, Throwable t) {
                view.dismissProgress();
                view.showError(t.getMessage());
            }
        });
    }

    public void getInstructors(HomeFragment fragment, int start) {
        if (!isOnline()) {
            fragment.loading = false;
            fragment.showNoNetwork();
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("start", String.valueOf(start));
        ApiClient.getInstance().getApi().getInstructors(options).I(new d_2<FacultyResponseModel>() {
            @Override
            public void onResponse(b_2<FacultyResponseModel> c, x_2<FacultyResponseModel> r) {
                fragment.loading = false;
                if (r.a() && r.b != null && r.b.getData() != null) {
                    List<InstructorDataItem> instructors = new ArrayList<>();
                    for (FacultyDataModel faculty : r.b.getData()) {
                        instructors.add(new InstructorDataItem(faculty.getName(), faculty.getId(), faculty.getImage()));
                    }
                    fragment.instructorAdapter.addInstructors(instructors);
                } else if (r.a.z == 401) {
                    fragment.handleSessionTimeout();
                }
            }

            @Override
            public void onFailure(b_2<FacultyResponseModel> c, Throwable t) {
                fragment.loading = false;
                fragment.showError(t.getMessage());
            }
        });
    }

    public void getQuickLinks(QuickLinksActivity activity, int start) {
        SwipeRefreshLayout refreshLayout = activity.findViewById(R.id.swipe_refresh);
        if (!isOnline()) {
            refreshLayout.setRefreshing(false);
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        refreshLayout.setRefreshing(true);
        ApiClient.getInstance().getApi().getQuickLinks(start).I(new d_2<QuickLinkResponseModel>() {
            @Override
            public void onResponse(b_2<QuickLinkResponseModel> c, x_2<QuickLinkResponseModel> r) {
                refreshLayout.setRefreshing(false);
                if (r.a() && r.b != null && r.b.getData() != null) {
                    activity.quickLinkAdapter.items.addAll(r.b.getData());
                    activity.quickLinkAdapter.notifyDataSetChanged();
                } else if (r.a.z == 401) {
                    activity.handleSessionTimeout();
                }
            }

            @Override
            public void onFailure(b_2<QuickLinkResponseModel> c, Throwable t) {
                refreshLayout.setRefreshing(false);
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
