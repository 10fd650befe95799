package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

import android.widget.Toast;

import api.ApiClient;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class TestSubjectiveViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public TestSubjectiveViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return new JsonHelper().fromJson(prefs.getString("SELECTED_TEST_SUBJECTIVE", ""), TestSubjectiveModel.class);
    }

    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return new JsonHelper().fromJson(prefs.getString("TEST_SUBJECTIVE_RESULT", ""), TestSubjectiveResultModel.class);
    }

    // the user's attempt at the test, saved as TEST_SUBJECTIVE_RESULT for the upload and result tabs; onResult runs when there is one
    public void fetchTestSubjectiveResult(TestSubjectiveModel test, Runnable onResult) {
        prefs.edit().remove("TEST_SUBJECTIVE_RESULT").apply();
        if (test == null || !AppUtils.isNetworkAvailable(getApplication())) {
            return;
        }
        ApiClient.getInstance().getApi().getSubjectiveTestAttempt(SessionManager.getInstance().getUserId(), test.getId()).I(new d_2<TestSubjectiveResponseResultModel>() {
            @Override
            public void onResponse(b_2<TestSubjectiveResponseResultModel> c, x_2<TestSubjectiveResponseResultModel> r) {
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    prefs.edit().putString("TEST_SUBJECTIVE_RESULT", new JsonHelper().toJson(r.b.getData().get(0))).apply();
                    onResult.run();
                }
            }

            @Override
            public void onFailure(b_2<TestSubjectiveResponseResultModel> c, Throwable t) {
            }
        });
    }

    public void uploadTestSubjective(PaymentActivity activity, TestSubjectiveModel test, String file, String remarks) {
        TestSubjectivePostRequestModel request = new TestSubjectivePostRequestModel(SessionManager.getInstance().getUserId(), test == null ? "" : test.getId(), file, remarks);
        ApiClient.getInstance().getApi().postSubjectiveTest(request).I(new d_2<StatusResponseModel>() {
            @Override
            public void onResponse(b_2<StatusResponseModel> c, x_2<StatusResponseModel> r) {
                activity.dismissProgressDialog();
                if (r.a() && r.b != null) {
                    Toast.makeText(getApplication(), r.b.getMessage(), Toast.LENGTH_SHORT).show();
                } else if (r.a.z == 401) {
                    activity.handleSessionTimeout();
                } else {
                    Toast.makeText(getApplication(), "Upload failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<StatusResponseModel> c, Throwable t) {
                activity.dismissProgressDialog();
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
