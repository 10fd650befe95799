package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.QuizTitlesResponseModel;

import java.util.ArrayList;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.QuizTitlesView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class CourseQuizViewModel extends AndroidViewModel {

    public CourseQuizViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCourseQuiz(QuizTitlesView view, String courseId) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getQuizTitlesByCourse(courseId, SessionManager.getInstance().getUserId()).I(new d_2<QuizTitlesResponseModel>() {
            @Override
            public void onResponse(b_2<QuizTitlesResponseModel> c, x_2<QuizTitlesResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.showQuizTitles(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showQuizTitles(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<QuizTitlesResponseModel> c, Throwable t) {
                view.showQuizTitles(new ArrayList<>());
            }
        });
    }
}
