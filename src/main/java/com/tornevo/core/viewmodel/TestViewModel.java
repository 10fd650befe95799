package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.ui.TopScorersFragment;
import app.ui.adapter.TopScorerAdapter;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.TestOverviewView;
import app.view.TestSectionListener;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;
import ue.r_2;

public class TestViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;
    private List<TestSectionModel> testSections = new ArrayList<>();
    private int currentTestSectionId;

    public TestViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public TestTitleModel getSelectedTestTitle() {
        return new JsonHelper().fromJson(prefs.getString("SELECTED_TEST_TITLE", ""), TestTitleModel.class);
    }

    public void fetchTestSectionList(TestSectionListener listener) {
        TestTitleModel testTitle = getSelectedTestTitle();
        if (testTitle == null || !AppUtils.isNetworkAvailable(getApplication())) {
            listener.showSections(null);
            return;
        }
        ApiClient.getInstance().getApi().getTestSection(toInt(testTitle.getId())).I(new d_2<TestSectionResponseModel>() {
            @Override
            public void onResponse(b_2<TestSectionResponseModel> c, x_2<TestSectionResponseModel> r) {
                listener.showSections(r.a() && r.b != null ? r.b.getData() : null);
            }

            @Override
            public void onFailure(b_2<TestSectionResponseModel> c, Throwable t) {
                listener.showSections(null);
            }
        });
    }

    public void getTestRank(TestOverviewView view, double score) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        TestTitleModel testTitle = getSelectedTestTitle();
        TestSeriesModel testSeries = new JsonHelper().fromJson(prefs.getString("SELECTED_TEST_SERIES", ""), TestSeriesModel.class);
        ApiClient.getInstance().getApi().getTestRankV2(toInt(testTitle.getId()), SessionManager.getInstance().getUserId(), score,
                testSeries == null ? "" : testSeries.getId()).I(new d_2<RankResponse>() {
            @Override
            public void onResponse(b_2<RankResponse> c, x_2<RankResponse> r) {
                if (r.a() && r.b != null && r.b.getData() != null) {
                    view.updateRank(r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                }
            }

            @Override
            public void onFailure(b_2<RankResponse> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void fetchTopScorers(String testId, TopScorersFragment fragment) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            fragment.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getTopTestScorers(toInt(testId)).I(new d_2<TopScorersResponseModel>() {
            @Override
            public void onResponse(b_2<TopScorersResponseModel> c, x_2<TopScorersResponseModel> r) {
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    List<TopScorerItem> scorers = r.b.getData();
                    prefs.edit().putString("TOP_SCORERS_LIST", new JsonHelper().toJson(scorers)).apply();
                    fragment.adapter = new TopScorerAdapter(fragment.getContext(), scorers);
                    fragment.scorersList.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                    fragment.scorersList.setAdapter(fragment.adapter);
                    fragment.scorersList.setVisibility(View.VISIBLE);
                    fragment.noItemsLayout.setVisibility(View.GONE);
                } else if (r.a.z == 401) {
                    fragment.handleSessionTimeout();
                } else {
                    fragment.scorersList.setVisibility(View.GONE);
                    fragment.noItemsLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(b_2<TopScorersResponseModel> c, Throwable t) {
                fragment.showError(t.getMessage());
            }
        });
    }

    public void fetchTestSection(TestActivity activity) {
        TestTitleModel testTitle = getSelectedTestTitle();
        if (testTitle == null || AppUtils.isBlank(testTitle.getTestQuestionUrl())) {
            activity.dismissProgressDialog();
            activity.showError(activity.getString(R.string.test_not_published));
            return;
        }
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            activity.dismissProgressDialog();
            activity.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getRawByUrl(testTitle.getTestQuestionUrl()).I(new d_2<r_2>() {
            @Override
            public void onResponse(b_2<r_2> c, x_2<r_2> r) {
                if (r.a() && r.b != null && r.b.json.has("data")) {
                    List<TestSectionModel> sections = new Gson().fromJson(r.b.json.get("data"), new TypeToken<List<TestSectionModel>>() {}.getType());
                    testSections = sections == null ? new ArrayList<>() : sections;
                    currentTestSectionId = 0;
                    activity.onTestSectionsLoaded(testSections);
                } else if (r.a.z == 401) {
                    activity.dismissProgressDialog();
                    activity.handleSessionTimeout();
                } else {
                    activity.dismissProgressDialog();
                    activity.showError(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(b_2<r_2> c, Throwable t) {
                activity.dismissProgressDialog();
                activity.showError(t.getMessage());
            }
        });
    }

    public void setCurrentTestSectionId(int position) {
        currentTestSectionId = position;
    }

    public TestSectionModel getSelectedTestSection() {
        if (currentTestSectionId < 0 || currentTestSectionId >= testSections.size()) {
            return null;
        }
        return testSections.get(currentTestSectionId);
    }

    public boolean isCurrentTabDisabled(int position) {
        if (position < 0 || position >= testSections.size()) {
            return true;
        }
        return AppUtils.isListEmpty(testSections.get(position).getTestQuestionModelArrayList());
    }

    public TestQuestionModel getCurrentQuestion(int position) {
        TestSectionModel section = getSelectedTestSection();
        if (section == null || section.getTestQuestionModelArrayList() == null
                || position < 0 || position >= section.getTestQuestionModelArrayList().size()) {
            return null;
        }
        return section.getTestQuestionModelArrayList().get(position);
    }

    private TestQuestionModel findQuestion(int questionNumber) {
        for (TestSectionModel section : testSections) {
            if (section.getTestQuestionModelArrayList() == null) {
                continue;
            }
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                if (question.getQuestionNumber() == questionNumber) {
                    return question;
                }
            }
        }
        return null;
    }

    public void updateQuestionTimeConsumed(int questionNumber, long timeConsumed) {
        TestQuestionModel question = findQuestion(questionNumber);
        if (question != null) {
            question.setTimeConsumed(timeConsumed);
        }
    }

    private static boolean isAnswered(TestQuestionModel question) {
        if (question.getTestOptionModelArrayList() == null) {
            return false;
        }
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            if (option.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public boolean checkMaxQuestionCount(int questionNumber) {
        TestTitleModel testTitle = getSelectedTestTitle();
        int maxQuestions = testTitle == null ? -1 : toInt(testTitle.getQuestions());
        TestQuestionModel current = findQuestion(questionNumber);
        if (maxQuestions <= 0 || current == null || isAnswered(current)) {
            return false;
        }
        int answered = 0;
        for (TestSectionModel section : testSections) {
            if (section.getTestQuestionModelArrayList() == null) {
                continue;
            }
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                if (isAnswered(question)) {
                    answered++;
                }
            }
        }
        return answered >= maxQuestions;
    }

    // The click listener sets the shown option itself and reads its old state after this call:
    // the view model records the choice in the saved test paper, and in the live question only its state,
    // as the star's handler does: 2 while an option is picked, 1 when none is; one marked for review (3) stays so.
    public void updateOptionState(int questionNumber, int optionNumber, boolean selected) {
        TestQuestionModel live = findQuestion(questionNumber);
        if (live != null && live.getState() != 3) {
            boolean picked = selected;
            for (TestOptionModel option : live.getTestOptionModelArrayList()) {
                picked |= option.getOptionNumber() != optionNumber && option.isSelected();
            }
            live.setState(picked ? 2 : 1);
        }
        TestTitleModel testTitle = getSelectedTestTitle();
        if (testTitle == null) {
            return;
        }
        String key = "TEST_PAPER_" + testTitle.getId();
        Gson gson = new Gson();
        TestPaperModel paper = gson.fromJson(prefs.getString(key, "{\"id\":" + gson.toJson(testTitle.getId()) + ",\"marks\":"
                + gson.toJson(testTitle.getMarks()) + ",\"testSectionModelArrayList\":" + gson.toJson(testSections) + "}"), TestPaperModel.class);
        for (TestSectionModel section : paper.getTestSectionModelArrayList()) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList() == null ? new ArrayList<TestQuestionModel>() : section.getTestQuestionModelArrayList()) {
                for (TestOptionModel option : question.getQuestionNumber() != questionNumber || question.getTestOptionModelArrayList() == null ? new ArrayList<TestOptionModel>() : question.getTestOptionModelArrayList()) {
                    if (option.getOptionNumber() == optionNumber) {
                        option.setSelected(selected);
                    }
                }
            }
        }
        prefs.edit().putString(key, gson.toJson(paper)).apply();
    }

    public void updateQuestionState(int questionNumber, int state) {
        TestQuestionModel question = findQuestion(questionNumber);
        if (question != null) {
            question.setState(state);
        }
    }

    public void endTestAttempt(TestActivity activity, TestPaperModel paper) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            activity.showNoNetwork();
            return;
        }
        activity.showProgressDialog();
        ApiClient.getInstance().getApi().endTestAttempt(new UpdateTestAttemptRequestModel(paper.getId(), SessionManager.getInstance().getUserId(), paper)).I(new d_2<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(b_2<TestAttemptServerResponseModel> c, x_2<TestAttemptServerResponseModel> r) {
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    prefs.edit().putString("TEST_PAPER_" + paper.getId(), new JsonHelper().toJson(paper)).apply();
                    fetchSolutions(activity, paper, r.b.getSolutionUrl());
                } else if (r.a.z == 401) {
                    activity.dismissProgressDialog();
                    activity.handleSessionTimeout();
                } else {
                    activity.showError(r.b == null ? activity.getString(R.string.server_error) : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<TestAttemptServerResponseModel> c, Throwable t) {
                activity.showError(t.getMessage());
            }
        });
    }

    private void fetchSolutions(TestActivity activity, TestPaperModel paper, String url) {
        if (AppUtils.isBlank(url)) {
            activity.showResult(paper, new ArrayList<>());
            return;
        }
        ApiClient.getInstance().getApi().getTestQuestionSolutions(url).I(new d_2<List<TestQuestionSolutionModel>>() {
            @Override
            public void onResponse(b_2<List<TestQuestionSolutionModel>> c, x_2<List<TestQuestionSolutionModel>> r) {
                activity.showResult(paper, r.a() && r.b != null ? r.b : new ArrayList<>());
            }

            @Override
            public void onFailure(b_2<List<TestQuestionSolutionModel>> c, Throwable t) {
                activity.showResult(paper, new ArrayList<>());
            }
        });
    }
}
