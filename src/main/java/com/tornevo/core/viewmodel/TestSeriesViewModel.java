package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.CourseTestSeriesView;
import app.view.DiscountCallback;
import app.view.FreeClassListener;
import app.view.NetworkView;
import app.view.TestSeriesView;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class TestSeriesViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public TestSeriesViewModel(@NonNull Application application) {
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

    private <T> T read(String key, Class<T> type) {
        return new JsonHelper().fromJson(prefs.getString(key, ""), type);
    }

    private void save(String key, Object value) {
        prefs.edit().putString(key, new JsonHelper().toJson(value)).apply();
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private int userId() {
        return toInt(SessionManager.getInstance().getUserId());
    }

    private void fetchSeries(b_2<TestSeriesResponseModel> call, DiscountCallback view, String key) {
        if (!isOnline()) {
            view.showNoConnectionLayout();
            view.showNoNetwork();
            return;
        }
        call.I(new d_2<TestSeriesResponseModel>() {
            @Override
            public void onResponse(b_2<TestSeriesResponseModel> c, x_2<TestSeriesResponseModel> r) {
                view.dismissProgress();
                if (r.a() && r.b != null) {
                    List<TestSeriesModel> data = r.b.getData() == null ? new ArrayList<>() : r.b.getData();
                    save(key, data);
                    if (data.isEmpty()) {
                        view.onSeriesEmpty();
                    }
                    view.showTestSeries(data);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<TestSeriesResponseModel> c, Throwable t) {
                view.dismissProgress();
                view.showError(t.getMessage());
            }
        });
    }

    public void fetchAllTestSeries(DiscountCallback view) {
        fetchSeries(ApiClient.getInstance().getApi().getTestSeries(-1), view, "ALL_TEST_SERIES_LIST");
    }

    public void fetchFreeTestSeries(DiscountCallback view) {
        fetchSeries(ApiClient.getInstance().getApi().getFreeTestSeries(-1), view, "FREE_TEST_SERIES_LIST");
    }

    public void fetchLiveTestSeries(DiscountCallback view) {
        fetchSeries(ApiClient.getInstance().getApi().getLiveTestSeries(-1), view, "LIVE_TEST_SERIES_LIST");
    }

    public void fetchMyTestSeries(DiscountCallback view) {
        fetchSeries(ApiClient.getInstance().getApi().getPurchasedTestSeries(userId()), view, "MY_TEST_SERIES_LIST");
    }

    public void fetchQuizTestSeries(DiscountCallback view) {
        if (!isOnline()) {
            view.showNoConnectionLayout();
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getQuizTestSeries(-1).I(new d_2<QuizTestSeriesResponseModel>() {
            @Override
            public void onResponse(b_2<QuizTestSeriesResponseModel> c, x_2<QuizTestSeriesResponseModel> r) {
                view.dismissProgress();
                if (r.a() && r.b != null) {
                    List<QuizTestSeriesDataModel> data = r.b.getData() == null ? new ArrayList<>() : r.b.getData();
                    save("QUIZ_TEST_SERIES_LIST", data);
                    view.showQuizTestSeries(data);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<QuizTestSeriesResponseModel> c, Throwable t) {
                view.dismissProgress();
                view.showError(t.getMessage());
            }
        });
    }

    public List<TestSeriesModel> getAllTestSeries() {
        return readList("ALL_TEST_SERIES_LIST", new TypeToken<List<TestSeriesModel>>() {});
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return readList("FREE_TEST_SERIES_LIST", new TypeToken<List<TestSeriesModel>>() {});
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return readList("LIVE_TEST_SERIES_LIST", new TypeToken<List<TestSeriesModel>>() {});
    }

    public List<TestSeriesModel> getMyTestSeries() {
        return readList("MY_TEST_SERIES_LIST", new TypeToken<List<TestSeriesModel>>() {});
    }

    public boolean isLiveTestSeriesPresent() {
        return !getLiveTestSeries().isEmpty();
    }

    public boolean isMyTestSeriesPresent() {
        return !getMyTestSeries().isEmpty();
    }

    public void fetchTestSeriesByCourseID(CourseTestSeriesView view, String courseId) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getTestSeriesByCourse(-1, SessionManager.getInstance().getUserId(), courseId, "0").I(new d_2<CourseTestSeriesResponseModel>() {
            @Override
            public void onResponse(b_2<CourseTestSeriesResponseModel> c, x_2<CourseTestSeriesResponseModel> r) {
                view.dismissProgress();
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    view.showCourseTestSeries(r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showEmptyState();
                }
            }

            @Override
            public void onFailure(b_2<CourseTestSeriesResponseModel> c, Throwable t) {
                view.dismissProgress();
                view.showEmptyState();
            }
        });
    }

    public void fetchTestSeriesSubject(FreeClassListener view, String testSeriesId) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        view.showProgress();
        ApiClient.getInstance().getApi().getTestSeriesSubjects(testSeriesId).I(new d_2<TestSeriesSubjectResponseModel>() {
            @Override
            public void onResponse(b_2<TestSeriesSubjectResponseModel> c, x_2<TestSeriesSubjectResponseModel> r) {
                view.hideProgress();
                if (r.a() && r.b != null) {
                    view.openTestSeries(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<TestSeriesSubjectResponseModel> c, Throwable t) {
                view.hideProgress();
                view.showError(t.getMessage());
            }
        });
    }

    private void fetchTitles(TestSeriesView view, String testSeriesId, int subjectId) {
        if (!isOnline()) {
            view.setTestRefreshing(false);
            view.showNoNetwork();
            return;
        }
        view.setTestRefreshing(true);
        ApiClient.getInstance().getApi().getTestTitleV2(-1, toInt(testSeriesId), userId(), subjectId).I(new d_2<TestTitleResponseModel>() {
            @Override
            public void onResponse(b_2<TestTitleResponseModel> c, x_2<TestTitleResponseModel> r) {
                view.setTestRefreshing(false);
                if (r.a() && r.b != null) {
                    List<TestTitleModel> titles = r.b.getData() == null ? new ArrayList<>() : r.b.getData();
                    save("TEST_TITLE_LIST", titles);
                    save("TEST_PDF_LIST", r.b.getTestPdf() == null ? new ArrayList<>() : r.b.getTestPdf());
                    save("TEST_SUBJECTIVE_LIST", r.b.getTestSubjective() == null ? new ArrayList<>() : r.b.getTestSubjective());
                    view.showTestContent(titles, getTestPDF(), getTestSubjective());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<TestTitleResponseModel> c, Throwable t) {
                view.setTestRefreshing(false);
                view.showError(t.getMessage());
            }
        });
    }

    public void fetchTestTitle(TestSeriesView view, TestSeriesModel testSeries, boolean refresh, int subjectId) {
        fetchTitles(view, testSeries.getId(), subjectId);
    }

    public void fetchQuizTestTitles(TestSeriesView view, String quizTestSeriesId, String subjectId) {
        fetchTitles(view, quizTestSeriesId, toInt(subjectId));
    }

    public List<TestTitleModel> getTestTitles() {
        return readList("TEST_TITLE_LIST", new TypeToken<List<TestTitleModel>>() {});
    }

    public List<TestPdfModel> getTestPDF() {
        return readList("TEST_PDF_LIST", new TypeToken<List<TestPdfModel>>() {});
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return readList("TEST_SUBJECTIVE_LIST", new TypeToken<List<TestSubjectiveModel>>() {});
    }

    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        save("SELECTED_TEST_SERIES", testSeries);
    }

    public void getSelectedTestSeries(TestSeriesView view) {
        TestSeriesModel testSeries = read("SELECTED_TEST_SERIES", TestSeriesModel.class);
        if (testSeries != null) {
            view.openTestSeries(testSeries);
        }
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
        save("SELECTED_QUIZ_TEST_SERIES", quizTestSeries);
    }

    public void getSelectedQuizTestSeries(TestSeriesView view) {
        QuizTestSeriesDataModel quizTestSeries = read("SELECTED_QUIZ_TEST_SERIES", QuizTestSeriesDataModel.class);
        if (quizTestSeries != null) {
            view.showQuizSeries(quizTestSeries);
        }
    }

    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel courseTestSeries) {
        save("SELECTED_COURSE_TEST_SERIES", courseTestSeries);
    }

    public void setSelectedTestTitle(TestTitleModel testTitle) {
        save("SELECTED_TEST_TITLE", testTitle);
    }

    public TestTitleModel getSelectedTestTitle() {
        return read("SELECTED_TEST_TITLE", TestTitleModel.class);
    }

    public void setSelectedTestSubjective(TestSubjectiveModel testSubjective) {
        save("SELECTED_TEST_SUBJECTIVE", testSubjective);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return read("SELECTED_TEST_SUBJECTIVE", TestSubjectiveModel.class);
    }

    public void setHideSolution(boolean hideSolution) {
        prefs.edit().putBoolean("HIDE_SOLUTION", hideSolution).apply();
    }

    public boolean getHideSolution() {
        return prefs.getBoolean("HIDE_SOLUTION", false);
    }

    public void setMyTestSeries(boolean myTestSeries) {
        prefs.edit().putBoolean("IS_MY_TEST_SERIES", myTestSeries).apply();
    }

    public void setTestMode(int testMode) {
        prefs.edit().putInt("TEST_MODE", testMode).apply();
    }

    public int getTestMode() {
        return prefs.getInt("TEST_MODE", 0);
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel testTitle) {
        return read("TEST_PAPER_" + testTitle.getId(), TestPaperModel.class);
    }

    public boolean isTestAttemptPresent(TestTitleModel testTitle) {
        return getTestAttemptPresent(testTitle) != null;
    }

    public void getTestAttemptsCount(TestSeriesView view, TestTitleModel testTitle, boolean open) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        view.showProgress();
        ApiClient.getInstance().getApi().checkTestAttempts(toInt(testTitle.getId()), SessionManager.getInstance().getUserId()).I(new d_2<AttemptTestModel>() {
            @Override
            public void onResponse(b_2<AttemptTestModel> c, x_2<AttemptTestModel> r) {
                view.dismissProgress();
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    view.updateTestStatus(testTitle, open);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    Toast.makeText(getApplication(), r.b == null ? "" : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<AttemptTestModel> c, Throwable t) {
                view.dismissProgress();
                view.showError(t.getMessage());
            }
        });
    }

    public void getTestAttempt(TestSeriesView view, TestTitleModel testTitle) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        view.showProgress();
        ApiClient.getInstance().getApi().getTestAttemptWithUrls(testTitle.getId(), SessionManager.getInstance().getUserId()).I(new d_2<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(b_2<TestAttemptServerResponseModel> c, x_2<TestAttemptServerResponseModel> r) {
                view.dismissProgress();
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    view.onTestTitleClicked(testTitle);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<TestAttemptServerResponseModel> c, Throwable t) {
                view.dismissProgress();
                view.showError(t.getMessage());
            }
        });
    }

    public void reattemptTest(TestTitleModel testTitle, TestSeriesView view) {
        if (!isOnline()) {
            view.dismissProgress();
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().reattemptTest(new ReattemptTestModel(testTitle.getId(), SessionManager.getInstance().getUserId())).I(new d_2<StatusResponseModel>() {
            @Override
            public void onResponse(b_2<StatusResponseModel> c, x_2<StatusResponseModel> r) {
                view.dismissProgress();
                if (r.a() && r.b != null) {
                    prefs.edit().remove("TEST_PAPER_" + testTitle.getId()).apply();
                    view.onTestDeleted(testTitle);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<StatusResponseModel> c, Throwable t) {
                view.dismissProgress();
                view.showError(t.getMessage());
            }
        });
    }

    public void postOfflineTestData(OfflineTestFormModel formModel, NetworkView view) {
        if (!isOnline()) {
            view.showNetworkError();
            return;
        }
        JsonHelper jsonHelper = new JsonHelper();
        Map<String, String> fields = jsonHelper.fromJson(jsonHelper.toJson(formModel), new TypeToken<Map<String, String>>() {
        }.getType());
        fields.put("userid", SessionManager.getInstance().getUserId());
        ApiClient.getInstance().getApi().postOfflineTest(fields).I(new d_2<GenericModel>() {
            @Override
            public void onResponse(b_2<GenericModel> c, x_2<GenericModel> r) {
                view.dismissProgress();
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    view.showNoNetwork();
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    Toast.makeText(getApplication(), r.b == null ? "" : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<GenericModel> c, Throwable t) {
                view.dismissProgress();
                view.showError(t.getMessage());
            }
        });
    }
}
