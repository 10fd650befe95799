package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.model.TopScorersResponseModel;

import java.util.List;

import api.ApiClient;
import app.ui.TopScorersFragment;
import app.ui.adapter.TopScorerAdapter;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.TestOverviewView;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class TestViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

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
                } else if (r.a.code == 401) {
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
                    fragment.scorersList.setAdapter(fragment.adapter);
                    fragment.scorersList.setVisibility(View.VISIBLE);
                    fragment.noItemsLayout.setVisibility(View.GONE);
                } else if (r.a.code == 401) {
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
}
