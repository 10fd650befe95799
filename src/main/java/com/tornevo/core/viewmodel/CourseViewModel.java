package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.ui.CourseDetailFragment;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.BaseView;
import app.view.CourseActionView;
import app.view.CourseCategoryListener;
import app.view.CourseDetailCallback;
import app.view.CourseDetailView;
import app.view.CourseView;
import app.view.DiscountView;
import app.view.DownloadListener;
import app.view.StudyPassListView;
import app.view.TeacherCourseView;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class CourseViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public CourseViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    private boolean isOnline() {
        return AppUtils.isNetworkAvailable(getApplication());
    }

    private <T> List<T> readList(String key, TypeToken<List<T>> token) {
        List<T> list = new JsonHelper().fromJson(prefs.getString(key, ""), token.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void save(String key, Object value) {
        prefs.edit().putString(key, new JsonHelper().toJson(value)).apply();
    }

    private void showCourseResult(CourseView view, x_2<CourseResponseModel> response, String key, boolean filtered) {
        view.hideLoading();
        if (response.a() && response.b != null) {
            List<CourseModel> data = response.b.getData() == null ? new ArrayList<>() : response.b.getData();
            if (key != null) {
                save(key, data);
            }
            if (data.isEmpty()) {
                view.showEmptyCourses();
            } else if (filtered) {
                view.showFilteredCourses(data);
            } else {
                view.showCourses(data);
            }
        } else if (response.a.z == 401) {
            view.handleSessionTimeout();
        } else {
            view.showEmptyCourses();
        }
    }

    private void fetchCourses(b_2<CourseResponseModel> call, CourseView view, String key, boolean filtered) {
        if (!isOnline()) {
            view.hideLoading();
            view.showNoNetwork();
            return;
        }
        call.I(new d_2<CourseResponseModel>() {
            @Override
            public void onResponse(b_2<CourseResponseModel> c, x_2<CourseResponseModel> r) {
                showCourseResult(view, r, key, filtered);
            }

            @Override
            public void onFailure(b_2<CourseResponseModel> c, Throwable t) {
                view.hideLoading();
                view.showError(t.getMessage());
            }
        });
    }

    public void fetchAllCourses(CourseView view) {
        fetchCourses(ApiClient.getInstance().getApi().getAllCourses(), view, "ALL_COURSE_LIST", false);
    }

    public void fetchMyCourses(CourseView view) {
        fetchCourses(ApiClient.getInstance().getApi().getMyCourses(SessionManager.getInstance().getUserId()), view, "MY_COURSE_LIST", false);
    }

    public void fetchMyCoursesByClass(int classNumber, CourseView view) {
        fetchCourses(ApiClient.getInstance().getApi().getMyCoursesByExam(SessionManager.getInstance().getUserId(), classNumber), view, "MY_COURSE_LIST", false);
    }

    public void fetchAllCoursesByClass(int classNumber, CourseView view) {
        fetchCourses(ApiClient.getInstance().getApi().getCoursesByExamId(classNumber), view, null, false);
    }

    public void fetchAllCoursesByParam(CourseView view, String param) {
        fetchCourses(ApiClient.getInstance().getApi().getCoursesByUrl("get/courselist?" + param), view, null, false);
    }

    public void fetchSubscriptionCourses(CourseView view) {
        fetchCourses(ApiClient.getInstance().getApi().getSubscribedCourses(), view, "SUBSCRIPTION_COURSE_LIST", true);
    }

    public void fetchFreeCourseList(CourseView view) {
        fetchCourses(ApiClient.getInstance().getApi().getFreeCourseList(), view, "FREE_COURSE_LIST", false);
    }

    public void getInstructorCourses(CourseView view, String teacherId) {
        fetchCourses(ApiClient.getInstance().getApi().getCoursesByTeacher(teacherId), view, null, false);
    }

    public void fetchStackedCourses(CourseView view, String stack) {
        if (!isOnline()) {
            view.hideLoading();
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getAllCourses().I(new d_2<CourseResponseModel>() {
            @Override
            public void onResponse(b_2<CourseResponseModel> c, x_2<CourseResponseModel> r) {
                if (r.a() && r.b != null && r.b.getData() != null) {
                    save("ALL_COURSE_LIST", r.b.getData());
                    List<Integer> ids = AppUtils.parseIdList(stack);
                    List<CourseModel> stacked = new ArrayList<>();
                    for (CourseModel course : r.b.getData()) {
                        try {
                            if (ids.contains(Integer.parseInt(course.getId()))) {
                                stacked.add(course);
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    view.hideLoading();
                    if (stacked.isEmpty()) {
                        view.showEmptyCourses();
                    } else {
                        view.showCourses(stacked);
                    }
                } else {
                    showCourseResult(view, r, null, false);
                }
            }

            @Override
            public void onFailure(b_2<CourseResponseModel> c, Throwable t) {
                view.hideLoading();
                view.showError(t.getMessage());
            }
        });
    }

    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, app.view.RecordedView view) {
        if (!isOnline()) {
            view.setLoading(false);
            view.showNoNetwork();
            return;
        }
        view.setLoading(true);
        java.util.Map<String, String> options = new java.util.HashMap<>();
        options.put("courseid", courseId);
        options.put("subjectid", subjectId);
        options.put("topicid", topicId);
        options.put("conceptid", conceptId == null ? "" : conceptId);
        options.put("start", "-1");
        ApiClient.getInstance().getApi().getLiveCourseClassBySubTopConcept(options).I(new d_2<com.tornevo.core.model.AllRecordResponse>() {
            @Override
            public void onResponse(b_2<com.tornevo.core.model.AllRecordResponse> c, x_2<com.tornevo.core.model.AllRecordResponse> r) {
                view.setLoading(false);
                if (r.a() && r.b != null && r.b.getData() != null) {
                    view.showRecords(r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showRecords(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<com.tornevo.core.model.AllRecordResponse> c, Throwable t) {
                view.setLoading(false);
                view.showError(t.getMessage());
            }
        });
    }

    public List<CourseModel> getAllCourse() {
        return readList("ALL_COURSE_LIST", new TypeToken<List<CourseModel>>() {});
    }

    public List<CourseModel> getSubscriptionCourses() {
        return readList("SUBSCRIPTION_COURSE_LIST", new TypeToken<List<CourseModel>>() {});
    }

    public List<CourseModel> getSubcriptionCategoryCourses(String category) {
        List<CourseModel> courses = new ArrayList<>();
        for (CourseModel course : getSubscriptionCourses()) {
            if (category == null || category.equalsIgnoreCase(course.getExamCategory())) {
                courses.add(course);
            }
        }
        return courses;
    }

    public List<CourseModel> getCategoryCourses(String category) {
        List<CourseModel> courses = new ArrayList<>();
        for (CourseModel course : getAllCourse()) {
            if (category == null || category.equalsIgnoreCase(course.getExamCategory())) {
                courses.add(course);
            }
        }
        return courses;
    }

    public void fetchCategoryCourses(String category) {
        if (!isOnline()) {
            return;
        }
        ApiClient.getInstance().getApi().getAllCourses().I(new d_2<CourseResponseModel>() {
            @Override
            public void onResponse(b_2<CourseResponseModel> c, x_2<CourseResponseModel> r) {
                if (r.a() && r.b != null && r.b.getData() != null) {
                    save("ALL_COURSE_LIST", r.b.getData());
                }
            }

            @Override
            public void onFailure(b_2<CourseResponseModel> c, Throwable t) {
            }
        });
    }

    public boolean isMyCoursePresent() {
        for (CourseModel course : getAllCourse()) {
            if ("1".equals(course.getIsPaid())) {
                return true;
            }
        }
        return false;
    }

    private void fetchCategoryList(b_2<CourseCategoriesModel> call, String key, Runnable done) {
        call.I(new d_2<CourseCategoriesModel>() {
            @Override
            public void onResponse(b_2<CourseCategoriesModel> c, x_2<CourseCategoriesModel> r) {
                if (r.a() && r.b != null && r.b.getData() != null) {
                    save(key, r.b.getData());
                }
                if (done != null) {
                    done.run();
                }
            }

            @Override
            public void onFailure(b_2<CourseCategoriesModel> c, Throwable t) {
                if (done != null) {
                    done.run();
                }
            }
        });
    }

    public void fetchCategories() {
        if (isOnline()) {
            fetchCategoryList(ApiClient.getInstance().getApi().getCourseCategories(), "ALL_CATEGORIES_LIST", null);
        }
    }

    public void fetchGDCategories(Runnable done) {
        if (isOnline()) {
            fetchCategoryList(ApiClient.getInstance().getApi().getGdCourseCategories(), "ALL_GD_CATEGORIES_LIST", done);
        }
    }

    public void fetchCategorizedCourseList(CourseCategoryListener listener) {
        if (!isOnline()) {
            listener.loadCategories();
            listener.showNoNetwork();
            return;
        }
        fetchCategoryList(ApiClient.getInstance().getApi().getCourseCategoriesById(), "ALL_CATEGORIZED_COURSE_LIST", listener::loadCategories);
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return readList("ALL_CATEGORIES_LIST", new TypeToken<List<CourseCategoryItem>>() {});
    }

    public List<CourseCategoryItem> getGDCategoriesFromCache() {
        return readList("ALL_GD_CATEGORIES_LIST", new TypeToken<List<CourseCategoryItem>>() {});
    }

    public void fetchStackedCategories(String stack, StudyPassListView view) {
        if (!isOnline()) {
            view.dismissProgress();
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getMultipleCourseCategories().I(new d_2<CourseCategoriesModel>() {
            @Override
            public void onResponse(b_2<CourseCategoriesModel> c, x_2<CourseCategoriesModel> r) {
                view.dismissProgress();
                List<CourseCategoryItem> items = new ArrayList<>();
                if (r.a() && r.b != null && r.b.getData() != null) {
                    List<Integer> ids = AppUtils.parseIdList(stack);
                    for (CourseCategoryItem item : r.b.getData()) {
                        try {
                            if (ids.isEmpty() || ids.contains(Integer.parseInt(item.getId()))) {
                                items.add(item);
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                    return;
                }
                view.showCategoryItems(items);
            }

            @Override
            public void onFailure(b_2<CourseCategoriesModel> c, Throwable t) {
                view.dismissProgress();
                view.showError(t.getMessage());
            }
        });
    }

    private MutableLiveData<CourseSubCategoryResponse> subCategories(b_2<CourseSubCategoryResponse> call) {
        MutableLiveData<CourseSubCategoryResponse> data = new MutableLiveData<>();
        call.I(new d_2<CourseSubCategoryResponse>() {
            @Override
            public void onResponse(b_2<CourseSubCategoryResponse> c, x_2<CourseSubCategoryResponse> r) {
                data.setValue(r.a() ? r.b : null);
            }

            @Override
            public void onFailure(b_2<CourseSubCategoryResponse> c, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<CourseSubCategoryResponse> getCategory(String category) {
        return subCategories(ApiClient.getInstance().getApi().getSubCategoriesByExam(category));
    }

    public MutableLiveData<CourseSubCategoryResponse> getGDCategory(String category) {
        return subCategories(ApiClient.getInstance().getApi().getGdSubCategoriesByExam(category));
    }

    public List<GoogleDriveCourseModel> getAllGDCourseList() {
        return readList("ALL_GD_COURSE_LIST", new TypeToken<List<GoogleDriveCourseModel>>() {});
    }

    public MutableLiveData<List<GoogleDriveCourseModel>> getAllGDCourses(boolean refresh) {
        MutableLiveData<List<GoogleDriveCourseModel>> data = new MutableLiveData<>();
        List<GoogleDriveCourseModel> cached = getAllGDCourseList();
        if (!cached.isEmpty()) {
            data.setValue(cached);
        }
        if ((refresh || cached.isEmpty()) && isOnline()) {
            ApiClient.getInstance().getApi().getGoogleDriveCourseList().I(new d_2<GoogleDriveCourseListResponse>() {
                @Override
                public void onResponse(b_2<GoogleDriveCourseListResponse> c, x_2<GoogleDriveCourseListResponse> r) {
                    if (r.a() && r.b != null && r.b.getData() != null) {
                        save("ALL_GD_COURSE_LIST", r.b.getData());
                        data.setValue(r.b.getData());
                    }
                }

                @Override
                public void onFailure(b_2<GoogleDriveCourseListResponse> c, Throwable t) {
                }
            });
        }
        return data;
    }

    public MutableLiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        MutableLiveData<List<GoogleDriveCourseModel>> data = new MutableLiveData<>();
        List<GoogleDriveCourseModel> list = new ArrayList<>();
        for (GoogleDriveCourseModel model : getAllGDCourseList()) {
            if (category == null || "All".equalsIgnoreCase(category) || category.equalsIgnoreCase(model.getSubExamCategory())) {
                list.add(model);
            }
        }
        data.setValue(list);
        return data;
    }

    public void fetchAllCoursesByTeacherId(TeacherCourseView view, String teacherId) {
        if (!isOnline()) {
            view.showNetworkError();
            return;
        }
        ApiClient.getInstance().getApi().getTeacherPaidCourses(teacherId).I(new d_2<TeacherPaidCourseResponseModel>() {
            @Override
            public void onResponse(b_2<TeacherPaidCourseResponseModel> c, x_2<TeacherPaidCourseResponseModel> r) {
                if (r.a() && r.b != null) {
                    List<TeacherPaidCourseModel> data = r.b.getData() == null ? new ArrayList<>() : r.b.getData();
                    save("ALL_TEACHER_PAID_COURSE_LIST", data);
                    view.showTeacherCourses(data);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNetworkError();
                }
            }

            @Override
            public void onFailure(b_2<TeacherPaidCourseResponseModel> c, Throwable t) {
                view.showNetworkError();
            }
        });
    }

    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        return readList("ALL_TEACHER_PAID_COURSE_LIST", new TypeToken<List<TeacherPaidCourseModel>>() {});
    }

    public void setSelectedCourse(CourseModel course) {
        save("SELECTED_COURSE", course);
    }

    public CourseModel getSelectedCourseModel() {
        return new JsonHelper().fromJson(prefs.getString("SELECTED_COURSE", ""), CourseModel.class);
    }

    public void getSelectedCourse(CourseActionView view) {
        CourseModel course = getSelectedCourseModel();
        if (course != null) {
            view.onCourseSelected(course);
        }
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        save("SELECTED_GD_COURSE", course);
    }

    public void getSelectedGDCourse(CourseDetailFragment fragment) {
        fragment.googleDriveCourse = new JsonHelper().fromJson(prefs.getString("SELECTED_GD_COURSE", ""), GoogleDriveCourseModel.class);
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        save("SELECTED_TEACHER_COURSE", course);
    }

    public void getSelectedTeacherCourse(CourseDetailCallback view) {
        TeacherPaidCourseModel course = new JsonHelper().fromJson(prefs.getString("SELECTED_TEACHER_COURSE", ""), TeacherPaidCourseModel.class);
        if (course != null) {
            view.showCourse(course);
        }
    }

    public void setSelectedInstructor(InstructorDataItem instructor) {
        save("SELECTED_INSTRUCTOR", instructor);
    }

    public InstructorDataItem getSelectedInstructor(BaseView view) {
        return new JsonHelper().fromJson(prefs.getString("SELECTED_INSTRUCTOR", ""), InstructorDataItem.class);
    }

    public String getFullPrice(CourseModel course, int studyMaterialSelected, int bookSelected) {
        return String.valueOf(getTotalPriceInDouble(course, studyMaterialSelected, bookSelected));
    }

    public double getTotalPriceInDouble(CourseModel course, int studyMaterialSelected, int bookSelected) {
        double price = parse(course.getPrice());
        if (studyMaterialSelected == 1 && course.getStudyMaterial() != null) {
            price += parse(course.getStudyMaterial().getPrice());
        }
        if (bookSelected == 1 && course.getBookModel() != null) {
            price += parse(course.getBookModel().getPrice());
        }
        return price;
    }

    private static double parse(String value) {
        try {
            return AppUtils.isBlank(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void callPaymentApi(DiscountView view, CourseModel course, int isExtended, int studyMaterialSelected, int bookSelected) {
        setSelectedCourse(course);
        view.hideLoading2();
    }

    public void callPaymentApi(Context context, int itemId, int itemType, String description, String price, Activity host, int isExtended, int installment, int pricingPlanId) {
        new PaymentViewModel(getApplication()).callPaymentApi(host, itemId, itemType, description, price, installment, pricingPlanId > 0 ? String.valueOf(pricingPlanId) : "", 0, 0, null);
    }

    private static String field(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    public void discount(Context context, DiscountRequestModel request) {
        if (!isOnline()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();
        ApiClient.getInstance().getApi().getDiscountCoupon(field(json, "coupon_code"), SessionManager.getInstance().getUserId(),
                field(json, "item_type"), field(json, "item_id")).I(new d_2<DiscountResponseModel>() {
            @Override
            public void onResponse(b_2<DiscountResponseModel> c, x_2<DiscountResponseModel> r) {
                if (r.a() && r.b != null && r.b.getData() != null) {
                    save("DISCOUNT_MODEL", r.b.getData());
                } else {
                    prefs.edit().remove("DISCOUNT_MODEL").apply();
                }
                if (r.b != null && !AppUtils.isBlank(r.b.getMessage())) {
                    Toast.makeText(context, r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (context instanceof DownloadListener) {
                    ((DownloadListener) context).onDiscountApplied(r.a() && r.b != null ? r.b.getData() : null);
                }
            }

            @Override
            public void onFailure(b_2<DiscountResponseModel> c, Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void buyCourseForFree(BaseView view, String id) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        view.showProgress();
        ApiClient.getInstance().getApi().addFreeCourseToPurchases("1", id).I(new d_2<CustomResponse>() {
            @Override
            public void onResponse(b_2<CustomResponse> c, x_2<CustomResponse> r) {
                view.hideProgress();
                if (r.a() && r.b != null) {
                    view.showTransactionSuccess();
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<CustomResponse> c, Throwable t) {
                view.hideProgress();
                view.showError(t.getMessage());
            }
        });
    }

    public void requestDemo(CourseActionView view, String courseId, String phone) {
        demoCall(view, ApiClient.getInstance().getApi().requestDemo(SessionManager.getInstance().getUserId(), courseId, "1", phone), model -> view.showEmpty());
    }

    public void requestDemo(CourseDetailView view, String courseId, String phone) {
        demoCall(view, ApiClient.getInstance().getApi().requestDemo(SessionManager.getInstance().getUserId(), courseId, "1", phone), model -> { });
    }

    public void requestDemo(CourseDetailCallback view, String courseId, String phone) {
        demoCall(view, ApiClient.getInstance().getApi().requestDemo(SessionManager.getInstance().getUserId(), courseId, "1", phone), model -> {
            if (model.getStatus() == 200) {
                view.showOtpDialog();
            }
        });
    }

    public void callPaymentApi(androidx.fragment.app.Fragment fragment, GoogleDriveCourseModel course, int isExtended, int studyMaterialSelected, int bookSelected) {
        setSelectedGDCourse(course);
        new PaymentViewModel(getApplication()).callPaymentApi(fragment.requireActivity(), Integer.parseInt(course.getId()), com.tornevo.core.model.PurchaseType.Course.getKey(),
                course.getTitle(), course.getPrice(), 0, "", studyMaterialSelected, bookSelected, null);
    }

    public void callPaymentApi(CourseDetailCallback view, TeacherPaidCourseModel course, int isExtended, int studyMaterialSelected, int bookSelected) {
        view.onBuyCourse();
    }

    public void itemAccessRequests(BaseView view, CourseModel course) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        ItemAccessRequestModel request = new ItemAccessRequestModel(SessionManager.getInstance().getUserId(), course.getId(),
                String.valueOf(com.tornevo.core.model.PurchaseType.Course.getKey()));
        ApiClient.getInstance().getApi().addItemAccessRequest(request).I(new d_2<StatusResponseModel>() {
            @Override
            public void onResponse(b_2<StatusResponseModel> c, x_2<StatusResponseModel> r) {
                if (r.a() && r.b != null) {
                    Toast.makeText(getApplication(), r.b.getMessage(), Toast.LENGTH_SHORT).show();
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<StatusResponseModel> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    private void verifyDemo(BaseView view, String courseId, String otp, Runnable done) {
        demoCall(view, ApiClient.getInstance().getApi().requestDemoVerification(SessionManager.getInstance().getUserId(), courseId, "1", otp), model -> {
            if (model.getStatus() == 200) {
                done.run();
            }
        });
    }

    // the demo request and its verification: the server's message is shown, then the caller's step
    private void demoCall(BaseView view, b_2<StatusResponseModel> call, java.util.function.Consumer<StatusResponseModel> done) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        call.I(new d_2<StatusResponseModel>() {
            @Override
            public void onResponse(b_2<StatusResponseModel> c, x_2<StatusResponseModel> r) {
                if (r.a() && r.b != null) {
                    Toast.makeText(getApplication(), r.b.getMessage(), Toast.LENGTH_SHORT).show();
                    done.accept(r.b);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<StatusResponseModel> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void requestDemoVerification(CourseDetailView view, String courseId, String otp) {
        verifyDemo(view, courseId, otp, view::hideProgress);
    }

    public void requestDemoVerification(CourseDetailCallback view, String courseId, String otp) {
        verifyDemo(view, courseId, otp, view::dismissOtpAndFinish);
    }

    public void requestDemoVerification(CourseDetailCallback view, String courseId, String otp, FragmentActivity activity) {
        verifyDemo(view, courseId, otp, view::dismissOtpAndFinish);
    }

    public void requestDemoVerification(CourseActionView view, String courseId, String otp, FragmentActivity activity) {
        verifyDemo(view, courseId, otp, view::showLoading);
    }
}
