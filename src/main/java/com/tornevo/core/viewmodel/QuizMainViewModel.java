package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.TopScorersResponseModel;

import java.util.ArrayList;

import api.ApiClient;
import app.ui.QuizOverviewFragment;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.PopUpCallback;
import app.view.QuizView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class QuizMainViewModel extends AndroidViewModel {

    public QuizMainViewModel(@NonNull Application application) {
        super(application);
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

    private void fetchTitles(b_2<QuizTitlesResponseModel> call, QuizView view) {
        if (!isOnline()) {
            view.showNoNetwork();
            view.onQuizTitlesLoaded(new ArrayList<>());
            return;
        }
        call.I(new d_2<QuizTitlesResponseModel>() {
            @Override
            public void onResponse(b_2<QuizTitlesResponseModel> c, x_2<QuizTitlesResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.onQuizTitlesLoaded(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.onQuizTitlesLoaded(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<QuizTitlesResponseModel> c, Throwable t) {
                view.showError(t.getMessage());
                view.onQuizTitlesLoaded(new ArrayList<>());
            }
        });
    }

    public void getLatestQuiz(int start, QuizView view) {
        fetchTitles(ApiClient.getInstance().getApi().getQuizTitles(start, SessionManager.getInstance().getUserId(), null), view);
    }

    public void getQuizTitles(int start, String exam, QuizView view) {
        fetchTitles(ApiClient.getInstance().getApi().getQuizTitles(start, SessionManager.getInstance().getUserId(), exam), view);
    }

    public void getQuizQuestions(int start, int quizId, QuizView view) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getQuizQuestions(start, quizId).I(new d_2<QuizQuestionsResponse>() {
            @Override
            public void onResponse(b_2<QuizQuestionsResponse> c, x_2<QuizQuestionsResponse> r) {
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    view.loadQuestions(r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<QuizQuestionsResponse> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void saveResponse(Context context, int quizId, String responseJson, QuizView view) {
        if (!AppUtils.isNetworkAvailable(context)) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().submitQuizAttempt(SessionManager.getInstance().getUserId(), String.valueOf(quizId), responseJson).I(new d_2<QuizSolutionResponseModel>() {
            @Override
            public void onResponse(b_2<QuizSolutionResponseModel> c, x_2<QuizSolutionResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.showResult(r.b.getData() == null ? new QuizSolutionModel() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<QuizSolutionResponseModel> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void getQuizRank(int quizId, String userId, int score, int totalMarks, QuizOverviewFragment fragment) {
        if (!isOnline()) {
            fragment.showNoNetwork();
            return;
        }
        fragment.showRankProgress(true);
        ApiClient.getInstance().getApi().getQuizRank(quizId, userId, score, totalMarks).I(new d_2<RankResponse>() {
            @Override
            public void onResponse(b_2<RankResponse> c, x_2<RankResponse> r) {
                fragment.showRankProgress(false);
                if (r.a() && r.b != null && r.b.getData() != null) {
                    fragment.binding.subtitle.setText(r.b.getData().getRank() + " / " + r.b.getData().getTotal());
                } else if (r.a.z == 401) {
                    fragment.handleSessionTimeout();
                }
            }

            @Override
            public void onFailure(b_2<RankResponse> c, Throwable t) {
                fragment.showRankProgress(false);
                fragment.showError(t.getMessage());
            }
        });
    }

    public void getPopups(PopUpCallback view) {
        if (!isOnline()) {
            return;
        }
        ApiClient.getInstance().getApi().getPopupSlider(-1, SessionManager.getInstance().getUserId()).I(new d_2<PopUpResponseModel>() {
            @Override
            public void onResponse(b_2<PopUpResponseModel> c, x_2<PopUpResponseModel> r) {
                if (r.a() && r.b != null && r.b.getPopUpModelArrayList() != null) {
                    view.onPopupsLoaded(new ArrayList<PopUpModel>(r.b.getPopUpModelArrayList()));
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                }
            }

            @Override
            public void onFailure(b_2<PopUpResponseModel> c, Throwable t) {
            }
        });
    }

    public void fetchTopScorers(PopUpCallback view, String quizId) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getTopQuizScorers(toInt(quizId)).I(new d_2<TopScorersResponseModel>() {
            @Override
            public void onResponse(b_2<TopScorersResponseModel> c, x_2<TopScorersResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.onTopScorersLoaded(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<TopScorersResponseModel> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }
}
