package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleModel;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.TestTitleView;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class VideoQuizViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public VideoQuizViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    private boolean isOnline(TestTitleView view) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return false;
        }
        return true;
    }

    public TestPaperModel getTestPaperPresent(String testTitleId) {
        return new JsonHelper().fromJson(prefs.getString("TEST_PAPER_" + testTitleId, ""), TestPaperModel.class);
    }

    public boolean isTestPaperPresent(String testTitleId) {
        return getTestPaperPresent(testTitleId) != null;
    }

    public void fetchTestByTitleId(TestTitleView view, String testTitleId, boolean isSyllabus) {
        if (!isOnline(view)) {
            return;
        }
        view.showProgress();
        ApiClient.getInstance().getApi().getTestTitleById(testTitleId, SessionManager.getInstance().getUserId()).I(new d_2<TestTitleByIdResponseModel>() {
            @Override
            public void onResponse(b_2<TestTitleByIdResponseModel> c, x_2<TestTitleByIdResponseModel> r) {
                view.dismissProgress();
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    view.onTestSelectionChanged(r.b.getData().get(0), isSyllabus);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<TestTitleByIdResponseModel> c, Throwable t) {
                view.dismissProgress();
                view.showError(t.getMessage());
            }
        });
    }

    public void fetchQuizByTitleId(TestTitleView view, String quizTitleId) {
        if (!isOnline(view)) {
            return;
        }
        ApiClient.getInstance().getApi().getQuizTitleById(quizTitleId, SessionManager.getInstance().getUserId()).I(new d_2<QuizTitleByIdResponse>() {
            @Override
            public void onResponse(b_2<QuizTitleByIdResponse> c, x_2<QuizTitleByIdResponse> r) {
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    view.onQuizClicked(r.b.getData().get(0));
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<QuizTitleByIdResponse> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void setTestTitleClick(TestTitleView view, TestTitleModel testTitle, String isPaid, boolean always) {
        if (!"1".equals(isPaid) && !"1".equals(testTitle.getFreeFlag()) && !always) {
            Toast.makeText(getApplication(), "Purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isOnline(view)) {
            return;
        }
        view.showProgress();
        ApiClient.getInstance().getApi().checkTestAttempts(Integer.parseInt(testTitle.getId()), SessionManager.getInstance().getUserId()).I(new d_2<AttemptTestModel>() {
            @Override
            public void onResponse(b_2<AttemptTestModel> c, x_2<AttemptTestModel> r) {
                view.dismissProgress();
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    view.onTestRemoved(testTitle);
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

    public void getTestAttempt(TestTitleView view, TestTitleModel testTitle, boolean solution) {
        if (!isOnline(view)) {
            return;
        }
        view.showProgress();
        ApiClient.getInstance().getApi().getTestAttemptWithUrls(testTitle.getId(), SessionManager.getInstance().getUserId()).I(new d_2<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(b_2<TestAttemptServerResponseModel> c, x_2<TestAttemptServerResponseModel> r) {
                view.dismissProgress();
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    view.onTestRemoved(testTitle);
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
}
