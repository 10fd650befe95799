package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.callbacks.AllCoursesRefreshListener;
import app.ui.adapter.TestTitleAdapter;
import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;
import app.view.DownloadListener;
import app.view.TestSeriesHost;
import app.view.TestSeriesView;

public final class QuizTestTitleFragment extends BaseFragment implements TestSeriesView, DownloadListener {
    public static final int INITIAL_MODE = 0;
    public static int defaultFlag = INITIAL_MODE;

    public LinearLayout noDataLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView testTitleRecycler;
    public Button buyButton;
    public TestSeriesViewModel testSeriesViewModel;
    public QuizTestSeriesDataModel testSeriesModel;
    public TestTitleAdapter adapter;
    public TestSeriesHost testSeriesListener;
    public BottomSheetDialog dialog;
    public PaymentsDialogBinding paymentBinding;
    public String selectedId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_test_title, container, false);
        int id = R.id.no_data_layout;
        noDataLayout = ViewBindings.findChildViewById(view, id);
        if (noDataLayout != null) {
            id = R.id.swipe_refresh;
            swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh != null) {
                id = R.id.test_title_recycler;
                testTitleRecycler = ViewBindings.findChildViewById(view, id);
                if (testTitleRecycler != null) {
                    id = R.id.buy_button;
                    buyButton = ViewBindings.findChildViewById(view, id);
                    if (buyButton != null) {
                        return view;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            selectedId = getArguments().getString("subjectId");
        }
        if (getActivity() instanceof TestSeriesHost) {
            testSeriesListener = (TestSeriesHost) getActivity();
        }
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testTitleRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        swipeRefresh.setOnRefreshListener(new AllCoursesRefreshListener(this, 21));
        buyButton.setOnClickListener(new PaymentClickListener(this, 0));
        testSeriesViewModel.getSelectedQuizTestSeries(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paymentViewModel != null) {
            paymentViewModel.resetDiscountModel();
        }
    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel quizSeries) {
        testSeriesModel = quizSeries;
        adapter = new TestTitleAdapter(requireActivity(), this, null, null, quizSeries.getIsPaid());
        testTitleRecycler.setAdapter(adapter);
        boolean purchased = "1".equals(quizSeries.getIsPaid());
        buyButton.setVisibility(purchased ? View.GONE : View.VISIBLE);
        testSeriesViewModel.fetchQuizTestTitles(this, quizSeries.getId(), selectedId != null ? selectedId : "-1");
    }

    @Override
    public void showTestContent(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
        swipeRefresh.setRefreshing(false);
        if (AppUtils.isListEmpty(titles)) {
            testTitleRecycler.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        noDataLayout.setVisibility(View.GONE);
        testTitleRecycler.setVisibility(View.VISIBLE);
        adapter.items.clear();
        adapter.addItems(titles);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoData() {
        swipeRefresh.setRefreshing(false);
        testTitleRecycler.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetwork() {
        swipeRefresh.setRefreshing(false);
        Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        if (error != null && isAdded()) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public TestPaperModel getTestPaper(TestTitleModel testTitle) {
        return testSeriesViewModel.getTestAttemptPresent(testTitle);
    }

    @Override
    public boolean isTestLocked(TestTitleModel testTitle) {
        return testSeriesViewModel.isTestAttemptPresent(testTitle);
    }

    @Override
    public void onPageChanged(int position) {
        testSeriesViewModel.setTestMode(position);
    }

    @Override
    public void openTestSeries(TestSeriesModel series) {
    }

    @Override
    public void showProgress() {
        showProgress3();
    }

    @Override
    public void setTestRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public void setTestSelected(TestTitleModel testTitle, boolean selected) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitle, selected);
    }

    @Override
    public void updateTestStatus(TestTitleModel testTitle, boolean completed) {
        if (completed) {
            showProgress3();
            testSeriesViewModel.reattemptTest(testTitle, this);
        } else {
            onTestTitleClicked(testTitle);
        }
    }

    @Override
    public void onTestTitleClicked(TestTitleModel testTitle) {
        if (isTestLocked(testTitle) && getTestPaper(testTitle).isCompleted()) {
            onPageChanged(3);
        } else if (isTestLocked(testTitle)) {
            onPageChanged(2);
        } else {
            onPageChanged(1);
        }
        openTest(testTitle);
    }

    @Override
    public void onTestDeleted(TestTitleModel testTitle) {
        onPageChanged(1);
        openTest(testTitle);
    }

    public final void openTest(TestTitleModel testTitle) {
        dismissProgress();
        testSeriesViewModel.setSelectedTestTitle(testTitle);
        Intent intent;
        if ("1".equals(testTitle.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
            intent = new Intent(requireActivity(), TestSectionActivity.class);
        } else {
            intent = new Intent(requireActivity(), TestActivity.class);
        }
        intent.putExtra("isQuizTestSeries", true);
        startActivity(intent);
    }

    @Override
    public void onSubjectiveClicked(TestSubjectiveModel subjective) {
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        if (paymentBinding != null) {
            bindCoupon(paymentBinding, discountModel);
        }
    }
}
