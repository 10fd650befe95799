/*
 * Shows a test series' subjective tests as a paged list and sends test actions to the right
 * screens. onViewCreated creates fragment-scoped view models, builds the adapter and passes the
 * view model's subjective list to showTestContent, which shows the first 15 items.
 * addSeriesAndAddToUI then appends further pages of 15 from recyclerList. updateTestStatus picks a
 * test mode from the attempt state before onTestDeleted starts either the section activity or the
 * plain test activity. The view model's progress and refresh callbacks switch between the
 * swipe-refresh, list and no-network views held in binding.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch.Dispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.TestSubjectiveAdapter;
import app.ui.binding.CalendarStyleHolder;
import app.ui.binding.WatermarkDialogBinding;
import app.ui.listeners.ActionClickListener;
import app.util.AppUtils;
import app.view.DownloadListener;
import app.view.TestSeriesHost;
import app.view.TestSeriesView;
import views.ViewFinder;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class TestSubjectiveFragment2 extends BaseFragment implements TestSeriesView, DownloadListener {
    /**
     * Set in onCreateView. Its fields are cast to their real types: paint is the list, styleEnd a
     * RelativeLayout shown when there are no items, styleHeader the no-network layout, styleToday
     * the swipe refresh and styleDay the nested scroll view.
     */
    public CalendarStyleHolder binding;
    public TestSubjectiveFragment2 subjectiveFragment;
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesModel testSeriesModel;
    public TestSeriesHost activity;
    public static final int DEFAULT_MODE = 0;
    public TestSubjectiveAdapter recyclerAdapter;
    /**
     * Full copy of the subjective tests. When there are more than 15, the adapter holds only the
     * pages shown so far.
     */
    public List<TestSubjectiveModel> recyclerList;
    public boolean isLoading;

    /**
     * Appends the next page of up to 15 items. A trailing null entry is removed first, and then
     * the adapter's item count is used as the start index into recyclerList.
     */
    public final void addSeriesAndAddToUI() {
        int last = recyclerAdapter.subjectiveItems.size() - 1;
        if (last >= 0 && recyclerAdapter.subjectiveItems.get(last) == null) {
            recyclerAdapter.subjectiveItems.remove(last);
            recyclerAdapter.notifyItemRemoved(last);
        }
        int start = recyclerAdapter.getItemCount();
        // With 40 items and 30 shown, the sublist is 30 to 39. With 40 shown it becomes
        // subList(40, 40), which is empty.
        recyclerAdapter.addItems(recyclerList.subList(start, Math.min(recyclerList.size(), start + 15)));
        isLoading = false;
    }
    public String selectedKey;
    public boolean isResumed;
    public String purchaseStatus;
    public String parentId;
    public LinkedHashMap testCache = new LinkedHashMap<>();

    public TestSubjectiveFragment2() {
        super();
    }

    @Override
    public void openTestSeries(@NonNull TestSeriesModel testSeriesModel) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        // onViewCreated reads this field right after calling getSelectedTestSeries, so the adapter
        // receives whatever has been stored by then.
        this.testSeriesModel = testSeriesModel;
    }

    @Override
    public TestPaperModel getTestPaper(TestTitleModel testTitleModel) {
        TestPaperModel testPaperModel = testSeriesViewModel.getTestAttemptPresent(testTitleModel);
        // Throws if the view model returns no paper, so callers must first check isTestLocked.
        Intrinsics.checkNotNullExpressionValue(testPaperModel, "testSeriesViewModel.getT…ptPresent(testTitleModel)");
        return testPaperModel;
    }

    @Override
    public boolean isTestLocked(TestTitleModel testTitleModel) {
        // True when an attempt already exists for the test; updateTestStatus uses it to choose the
        // mode.
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel);
    }

    /**
     * Shallow copy, so later additions to or removals from the source list do not change the
     * paging source.
     */
    public List<TestSubjectiveModel> copyToList(List<TestSubjectiveModel> sourceList) {
        ArrayList<TestSubjectiveModel> destList = new ArrayList<>();
        for (TestSubjectiveModel item : sourceList) {
            destList.add(item);
        }
        return destList;
    }

    @Override
    public void showTestContent(@NonNull List<TestTitleModel> testTitleModel, @NonNull List<TestPdfModel> testPdfModelList, @NonNull List<TestSubjectiveModel> testSubjectiveModelList) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");
        Intrinsics.checkNotNullParameter(testPdfModelList, "testPdfModelList");
        Intrinsics.checkNotNullParameter(testSubjectiveModelList, "testSubjectiveModelList");
        // An empty input shows the no-data layout and leaves the adapter's earlier items
        // untouched.
        if (AppUtils.isListEmpty(testSubjectiveModelList)) {
            ((RecyclerView) binding.paint).setVisibility(View.GONE);
            ((RelativeLayout) binding.styleEnd).setVisibility(View.VISIBLE);
            return;
        }
        ((RecyclerView) binding.paint).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.styleHeader).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.styleToday).setRefreshing(false);
        recyclerList = copyToList(testSubjectiveModelList);
        recyclerAdapter.subjectiveItems.clear();
        // With more than 15 items, only the first page goes to the adapter and the rest wait in
        // recyclerList; 40 items show indices 0 to 14. Otherwise the adapter takes recyclerList
        // itself, so both refer to the same list.
        if (recyclerList.size() > 15) {
            recyclerAdapter.addItems(recyclerList.subList(0, 15));
        } else {
            recyclerAdapter.subjectiveItems = recyclerList;
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRetry() {
        // Only shows progress; no reload is started here.
        showProgress3();
    }

    @Override
    public void onTestDeleted(@NonNull TestTitleModel testTitleModel) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        dismissProgress();
        Intent intent;
        // The section screen opens only when the title's flag is "1" and the mode is 1, which
        // updateTestStatus sets when no attempt exists. Every other case goes to TestActivity.
        if (Intrinsics.areEqual("1",testTitleModel.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
            intent = new Intent(context, TestSectionActivity.class);
            context.startActivity(intent);
        } else {
            intent = new Intent(context, TestActivity.class);
            // The deep-link marker is stored as the string "true" and passed on as a boolean
            // extra.
            String str = requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false");
            if (Intrinsics.areEqual(str, "true")) {
                intent.putExtra("isdeeplink", true);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void onTestTitleClicked(@NonNull TestTitleModel testTitleModel) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");
        // A title-less dialog with a transparent background, so only the inflated layout is
        // visible.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WatermarkDialogBinding binding = WatermarkDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.root);
        // The listener with code 20 receives the title, this fragment and the dialog, so it can
        // close the dialog and continue with the test.
        binding.emailWatermark.setOnClickListener(new ActionClickListener(testTitleModel, this, dialog, 20));
        dialog.show();
    }

    @Override
    public void onPageChanged(int testMode) {
        testSeriesViewModel.setTestMode(testMode);
    }

    @Override
    public void onSubjectiveClicked(TestSubjectiveModel testSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel);
        Intent intent = new Intent(this.getActivity(), TestSubjectiveActivity.class);
        startActivity(intent);
    }

    @Override
    public void updateTestStatus(@NonNull TestTitleModel testTitleModel, boolean z7) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");
        if (z7) {
            showProgress3();
            testSeriesViewModel.reattemptTest(testTitleModel, this);
        } else if (AppUtils.isNetworkAvailable(context)) {
            showProgress3();
            // Mode 3 means an attempt exists and is completed, 2 means an attempt exists but is
            // unfinished, and 1 means there is no attempt. getTestPaper is reached only when an
            // attempt exists, which keeps its null check from throwing.
            if (isTestLocked(testTitleModel) && getTestPaper(testTitleModel).isCompleted()) {
                onPageChanged(3);
            } else {
                if (isTestLocked(testTitleModel)) {
                    onPageChanged(2);
                } else {
                    onPageChanged(1);
                }
            }
            // Progress is dismissed before the activity starts because the mode choice above runs
            // synchronously.
            dismissProgress();
            onTestDeleted(testTitleModel);
        }
    }

    @Override
    public void onDiscountApplied(@Nullable DiscountModel discountModel) {
        dismissProgress();
        // paymentsBinding is never initialised in this fragment, so both paths throw
        if (discountModel != null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
        throw null;
    }

    @Override
    public void onPurchaseCleared() {
        dismissProgress();
    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        return;
    }

    @Override
    public void setTestSelected(@NonNull TestTitleModel testTitleModel, boolean z7) {
        // The view model counts attempts and reports back to this fragment as the TestSeriesView.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, z7);
    }

    @Override
    public void showProgress() {
        ((SwipeRefreshLayout) binding.styleToday).setRefreshing(false);
        ((RecyclerView) binding.paint).setVisibility(View.GONE);
        ((RecyclerView) binding.paint).setVisibility(View.GONE);
        ((LinearLayout) binding.styleHeader).setVisibility(View.VISIBLE);
    }

    @Override
    public void setRefreshing2(boolean z10) {
        if (z10) {
            showProgress3();
        } else {
            dismissProgress();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root is not attached to any container here.
        View view = inflater.inflate(R.layout.fragment_new_test_subjective_layout, null, false);
        // i5 holds the id being looked up, so the error below names the first view that is
        // missing.
        int i5 = R.id.nested_scroll;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(view, i5);
        if (nestedScrollView != null) {
            i5 = R.id.no_data_image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i5);
            if (imageView != null) {
                i5 = R.id.no_data_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i5);
                if (relativeLayout != null) {
                    i5 = R.id.no_data_text;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, i5);
                    if (textView != null) {
                        i5 = R.id.no_network_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, i5);
                        if (linearLayout != null) {
                            i5 = R.id.swipe_refresh;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, i5);
                            if (swipeRefreshLayout != null) {
                                i5 = R.id.test_subjective_list;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i5);
                                if (recyclerView != null) {
                                    // Built only when every child is found, which means each later
                                    // cast on binding refers to a view that exists.
                                    this.binding = new CalendarStyleHolder((RelativeLayout) view, nestedScrollView, imageView, relativeLayout, textView, linearLayout, swipeRefreshLayout, recyclerView);
                                    RelativeLayout relativeLayout1 = this.binding.getRelativeLayout();
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout1, "binding.root");
                                    return relativeLayout1;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String resourceName = view.getResources().getResourceName(i5);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Progress is dismissed in onPause, onStop and onDestroy so a dialog never outlives the
        // visible fragment.
        dismissProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // paymentViewModel was assigned in onViewCreated, which runs before onResume.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgress();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The host activity must implement TestSeriesHost, otherwise the cast throws.
        // requireNonNull throws if the fragment is not attached.
        this.activity = (TestSeriesHost) Objects.requireNonNull(getActivity());
        this.subjectiveFragment = this;
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // Scoped to this fragment rather than the activity, so each instance gets its own view
        // model.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesViewModel.getSelectedTestSeries(this);
        ((SwipeRefreshLayout) binding.styleToday).setOnRefreshListener(new Dispatcher(this, 20));
        FragmentActivity fragmentActivity = getActivity();
        TestSeriesModel testSeriesModel = this.testSeriesModel;
        // When a stack is selected, the saved stack status is used, with "0" when none was saved.
        // Otherwise the fragment's own purchaseStatus is used.
        String purchaseStatus = AppUtils.hasSelectedStack() ? prefs.getString("STACK_PURCHASE_STATUS", "0") : this.purchaseStatus;
        recyclerAdapter = new TestSubjectiveAdapter(fragmentActivity, this, testSeriesModel, purchaseStatus);
        recyclerAdapter.setup();
        ((RecyclerView) binding.paint).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ((RecyclerView) binding.paint).setAdapter(recyclerAdapter);
        // Empty title and PDF lists are passed because this screen shows only subjective tests.
        List<TestTitleModel> testTitles = new ArrayList<>();
        List<TestPdfModel> testPdfs = new ArrayList<>();
        List<TestSubjectiveModel> testSubjective = testSeriesViewModel.getTestSubjective();
        Intrinsics.checkNotNullExpressionValue(testSubjective, "testSeriesViewModel.testSubjective");
        showTestContent(testTitles, testPdfs, testSubjective);
        ((NestedScrollView) binding.styleDay).getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this, 0));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        return;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache lives only as long as the view.
        testCache.clear();
    }

    @Override
    public void setTestRefreshing(boolean refreshing) {
        // Delegates to setRefreshing2, so a true value shows progress rather than the swipe
        // spinner.
        setRefreshing2(refreshing);
    }
}
